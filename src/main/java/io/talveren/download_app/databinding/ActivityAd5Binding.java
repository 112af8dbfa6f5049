/*
 * Binds the activity_ad5 layout to typed fields for a WebView, a ProgressBar and a Button inside a
 * RelativeLayout root, exposed both as main and through getRoot(). inflate creates the tree, then
 * bind looks up each child by ID. bind throws on the first child missing, so no binding is
 * returned with a field unset.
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

public final class ActivityAd5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView adWebView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final Button skipBtn;

  private ActivityAd5Binding(@NonNull RelativeLayout rootView, @NonNull WebView adWebView,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBarWeb, @NonNull Button skipBtn) {
    this.rootView = rootView;
    this.adWebView = adWebView;
    this.main = main;
    this.progressBarWeb = progressBarWeb;
    this.skipBtn = skipBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAd5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs. The manual
    // addView then requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAd5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adWebView;
      WebView adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      // Cast, not looked up, because the search starts below the root; this fixes the layout's top
      // element as a RelativeLayout and makes main the same object as rootView.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBarWeb;
      ProgressBar progressBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeb == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      return new ActivityAd5Binding((RelativeLayout) rootView, adWebView, main, progressBarWeb,
          skipBtn);
    }
    // The label's break leaves id on the failed lookup, so the message names it, for example
    // ending in id/adWebView when the WebView is absent, the first of the three checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
