/*
 * Binds the activity_ad_overlay layout to its web view, progress bar and skip button. The root
 * RelativeLayout is returned by getRoot but has no separate field. inflate creates the tree and
 * delegates to bind, which checks each child in turn and throws with the first missing id. Unlike
 * the other ad bindings, the web view and button are found under different ids.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class ActivityAdOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView overlayAdWebview;

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final Button skipAd;

  private ActivityAdOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView overlayAdWebview, @NonNull ProgressBar progressBarWeb,
      @NonNull Button skipAd) {
    this.rootView = rootView;
    this.overlayAdWebview = overlayAdWebview;
    this.progressBarWeb = progressBarWeb;
    this.skipAd = skipAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root's layout params
    // come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ad_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdOverlayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // The web view is checked first, so if it is absent the message names overlay_ad_webview
      // even when the other two views are missing as well.
      id = R.id.overlay_ad_webview;
      WebView overlayAdWebview = ViewBindings.findChildViewById(rootView, id);
      if (overlayAdWebview == null) {
        break missingId;
      }

      id = R.id.progressBarWeb;
      ProgressBar progressBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeb == null) {
        break missingId;
      }

      id = R.id.skipAd;
      Button skipAd = ViewBindings.findChildViewById(rootView, id);
      if (skipAd == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // RelativeLayout surfaces as a ClassCastException only once every child has been found.
      return new ActivityAdOverlayBinding((RelativeLayout) rootView, overlayAdWebview,
          progressBarWeb, skipAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
