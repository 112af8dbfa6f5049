/*
 * Binds the activity_ad8 layout to typed view fields. inflate builds the view tree and hands its
 * root to bind. bind looks up the web view, progress bar and button by id, and throws a
 * NullPointerException naming the first id it cannot find. The root RelativeLayout is both
 * getRoot's result and the main field.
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

public final class ActivityAd8Binding implements ViewBinding {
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

  private ActivityAd8Binding(@NonNull RelativeLayout rootView, @NonNull WebView adWebView,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBarWeb,
      @NonNull Button skipBtn) {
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
  public static ActivityAd8Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from any container, so use the
    // three-argument form when the view will sit inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAd8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAd8Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      id = R.id.adWebView;
      WebView adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      // main is the root itself cast rather than looked up, so a root that is not a RelativeLayout
      // fails here with a ClassCastException instead of the missing-id error.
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

      return new ActivityAd8Binding((RelativeLayout) rootView, adWebView, main, progressBarWeb,
          skipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
