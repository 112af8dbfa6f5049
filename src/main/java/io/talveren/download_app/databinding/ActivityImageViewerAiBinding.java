/*
 * Binds the activity_image_viewer_ai layout, a RelativeLayout root holding a TouchImageView, a
 * ViewPager and a floating action menu with delete, repost, save and share buttons. The buttons
 * and the menu use the com.github.clans.fab classes, so the layout's widgets must be of those
 * classes for bind's typed lookups to succeed. inflate creates the tree and calls bind. bind
 * resolves seven children in turn and throws a NullPointerException naming the first missing id.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import io.talveren.download_app.R;
import io.talveren.download_app.TouchImageView;

public final class ActivityImageViewerAiBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four button fields share one class and differ only in the id bind resolves them from:
   * R.id.delete, R.id.repost, R.id.save or R.id.share.
   */
  @NonNull
  public final FloatingActionButton delete;

  @NonNull
  public final FloatingActionMenu fabsMenu;

  /**
   * TouchImageView is the app's own class from the base package, resolved from R.id.imageView.
   */
  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final FloatingActionButton repost;

  @NonNull
  public final FloatingActionButton save;

  @NonNull
  public final FloatingActionButton share;

  /**
   * The androidx ViewPager, not ViewPager2, resolved from R.id.viewager.
   */
  @NonNull
  public final ViewPager viewager;

  /**
   * Private, so every instance comes from bind with all seven views present.
   */
  private ActivityImageViewerAiBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton delete, @NonNull FloatingActionMenu fabsMenu,
      @NonNull TouchImageView imageView, @NonNull FloatingActionButton repost,
      @NonNull FloatingActionButton save, @NonNull FloatingActionButton share,
      @NonNull ViewPager viewager) {
    this.rootView = rootView;
    this.delete = delete;
    this.fabsMenu = fabsMenu;
    this.imageView = imageView;
    this.repost = repost;
    this.save = save;
    this.share = share;
    this.viewager = viewager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind gets the inflated root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_viewer_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerAiBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Order: delete, fabs_menu, imageView, repost, save, share, viewager. If delete is found but
    // fabs_menu is not, the error names fabs_menu and the later ids are never checked.
    missingId: {
      id = R.id.delete;
      FloatingActionButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fabs_menu;
      FloatingActionMenu fabsMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabsMenu == null) {
        break missingId;
      }

      id = R.id.imageView;
      TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.repost;
      FloatingActionButton repost = ViewBindings.findChildViewById(rootView, id);
      if (repost == null) {
        break missingId;
      }

      id = R.id.save;
      FloatingActionButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      FloatingActionButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.viewager;
      ViewPager viewager = ViewBindings.findChildViewById(rootView, id);
      if (viewager == null) {
        break missingId;
      }

      // Only reached once all seven lookups have returned non-null views.
      return new ActivityImageViewerAiBinding((RelativeLayout) rootView, delete, fabsMenu, imageView,
          repost, save, share, viewager);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
