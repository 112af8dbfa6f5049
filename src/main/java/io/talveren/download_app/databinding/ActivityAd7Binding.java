/*
 * Binds the activity_ad7 layout, whose RelativeLayout root holds a WebView, a ProgressBar and a
 * Button, to typed fields. inflate produces the tree, and bind locates each child by ID. bind
 * throws on the first one absent. main needs no lookup because it is the root, the same object
 * getRoot() returns.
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

public final class ActivityAd7Binding implements ViewBinding {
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

  private ActivityAd7Binding(@NonNull RelativeLayout rootView, @NonNull WebView adWebView,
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
  public static ActivityAd7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAd7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, so bind sees the expected tree.
    // The later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAd7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adWebView;
      WebView adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, since the ID search covers only descendants;
      // the top element must be a RelativeLayout.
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

      return new ActivityAd7Binding((RelativeLayout) rootView, adWebView, main, progressBarWeb,
          skipBtn);
    }
    // id holds the ID whose lookup returned null. Checks run adWebView, progressBarWeb, skipBtn,
    // so with only progressBarWeb absent the message ends in id/progressBarWeb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
