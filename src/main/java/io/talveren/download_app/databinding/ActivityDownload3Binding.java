/*
 * Binds the activity_download3 layout, a ConstraintLayout root holding two WebViews, and exposes
 * both as final fields. inflate builds the tree and calls bind, which looks up adWebView and then
 * webView. If either is absent, bind throws a NullPointerException naming the first one it could
 * not find.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class ActivityDownload3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView adWebView;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private ActivityDownload3Binding(@NonNull ConstraintLayout rootView, @NonNull WebView adWebView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adWebView = adWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownload3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownload3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root,
    // which bind needs. Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_download3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownload3Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // adWebView is checked first, so a layout that lacks both views reports adWebView, not
    // webView.
    missingId: {
      id = R.id.adWebView;
      WebView adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityDownload3Binding((ConstraintLayout) rootView, adWebView, webView);
    }
    // Converts the numeric id left in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
