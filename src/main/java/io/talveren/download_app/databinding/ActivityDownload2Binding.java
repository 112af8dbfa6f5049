/*
 * Inflates the activity_download2 layout, or wraps one already inflated, and exposes seven child
 * views as final fields beside the ConstraintLayout root. Both inflate overloads lead into bind,
 * which looks up every child by id and builds the object only after all of them are found. The
 * first missing view stops binding with a NullPointerException that names its id. Each instance
 * holds the fields of the one view tree it was bound to.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.talveren.download_app.R;

public final class ActivityDownload2Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView Web;

  @NonNull
  public final LinearLayout adHolder;

  @NonNull
  public final WebView adWebView;

  @NonNull
  public final FloatingActionButton downloadFab;

  @NonNull
  public final FloatingActionButton downloadVideoFab;

  @NonNull
  public final LinearLayout fbBannerContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityDownload2Binding(@NonNull ConstraintLayout rootView, @NonNull WebView Web,
      @NonNull LinearLayout adHolder, @NonNull WebView adWebView,
      @NonNull FloatingActionButton downloadFab, @NonNull FloatingActionButton downloadVideoFab,
      @NonNull LinearLayout fbBannerContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.Web = Web;
    this.adHolder = adHolder;
    this.adWebView = adWebView;
    this.downloadFab = downloadFab;
    this.downloadVideoFab = downloadVideoFab;
    this.fbBannerContainer = fbBannerContainer;
    this.progressBar = progressBar;
  }

  /**
   * Returns the same root object that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownload2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree is created detached, and the root's XML layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownload2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Attaching
    // stays false here and is done by hand below, so that bind gets the new root; inflating with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_download2, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownload2Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // id always holds the id of the lookup tried last, so after a break it names the view that was
    // absent. For example, if Web and adHolder resolve but adWebView does not, id is
    // R.id.adWebView when control reaches the throw.
    missingId: {
      id = R.id.Web;
      WebView Web = ViewBindings.findChildViewById(rootView, id);
      if (Web == null) {
        break missingId;
      }

      id = R.id.adHolder;
      LinearLayout adHolder = ViewBindings.findChildViewById(rootView, id);
      if (adHolder == null) {
        break missingId;
      }

      id = R.id.adWebView;
      WebView adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      id = R.id.download_fab;
      FloatingActionButton downloadFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadFab == null) {
        break missingId;
      }

      id = R.id.download_video_fab;
      FloatingActionButton downloadVideoFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoFab == null) {
        break missingId;
      }

      id = R.id.fb_banner_container;
      LinearLayout fbBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every NonNull field is filled.
      return new ActivityDownload2Binding((ConstraintLayout) rootView, Web, adHolder, adWebView,
          downloadFab, downloadVideoFab, fbBannerContainer, progressBar);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
