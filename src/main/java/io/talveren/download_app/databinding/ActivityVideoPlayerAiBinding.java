/*
 * Wraps the inflated activity_video_player_ai layout in an object whose public final fields hold
 * its typed views: four FloatingActionButtons, their FloatingActionMenu, the video SurfaceView and
 * its FrameLayout container. Both inflate overloads end in bind. bind looks up each required child
 * id in a fixed order and throws a NullPointerException naming the first one it cannot find, so a
 * binding is only built once every child resolves. The root RelativeLayout is stored twice, as
 * rootView and as myanchor.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import io.talveren.download_app.R;

public final class ActivityVideoPlayerAiBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as myanchor, since bind passes the one cast root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton delete;

  @NonNull
  public final FloatingActionMenu materialDesignAndroidFloatingActionMenu;

  /**
   * Not found by id: bind fills it with the root view itself, so it is never a separate child of
   * the layout.
   */
  @NonNull
  public final RelativeLayout myanchor;

  @NonNull
  public final FloatingActionButton repost;

  @NonNull
  public final FloatingActionButton save;

  @NonNull
  public final FloatingActionButton share;

  @NonNull
  public final SurfaceView videoSurface;

  @NonNull
  public final FrameLayout videoSurfaceContainer;

  /**
   * Private, so instances come only from bind, which has already null-checked every child
   * argument.
   */
  private ActivityVideoPlayerAiBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton delete,
      @NonNull FloatingActionMenu materialDesignAndroidFloatingActionMenu,
      @NonNull RelativeLayout myanchor, @NonNull FloatingActionButton repost,
      @NonNull FloatingActionButton save, @NonNull FloatingActionButton share,
      @NonNull SurfaceView videoSurface, @NonNull FrameLayout videoSurfaceContainer) {
    this.rootView = rootView;
    this.delete = delete;
    this.materialDesignAndroidFloatingActionMenu = materialDesignAndroidFloatingActionMenu;
    this.myanchor = myanchor;
    this.repost = repost;
    this.save = save;
    this.share = share;
    this.videoSurface = videoSurface;
    this.videoSurfaceContainer = videoSurfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true: the inflater still uses parent
    // for layout params, and the addView below does the attaching. parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_player_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in this order: delete, the menu, repost, save, share, videoSurface,
   * videoSurfaceContainer; when several are missing, the order decides which id the error reports.
   */
  @NonNull
  public static ActivityVideoPlayerAiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The labeled block is left either by the return or by a break taken right after id was set to
    // the failed lookup, so after the block id names the missing view.
    missingId: {
      id = R.id.delete;
      FloatingActionButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.material_design_android_floating_action_menu;
      FloatingActionMenu materialDesignAndroidFloatingActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (materialDesignAndroidFloatingActionMenu == null) {
        break missingId;
      }

      // Casts the root rather than searching for it; a root that is not a RelativeLayout throws
      // ClassCastException here, after delete and the menu were already found.
      RelativeLayout myanchor = (RelativeLayout) rootView;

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

      id = R.id.videoSurface;
      SurfaceView videoSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      id = R.id.videoSurfaceContainer;
      FrameLayout videoSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceContainer == null) {
        break missingId;
      }

      return new ActivityVideoPlayerAiBinding((RelativeLayout) rootView, delete,
          materialDesignAndroidFloatingActionMenu, myanchor, repost, save, share, videoSurface,
          videoSurfaceContainer);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; for example a
    // missing save button yields a message ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
