/*
 * Binds the activity_ad4 layout to typed fields for its WebView, ProgressBar and Button, plus
 * main, which is the RelativeLayout root itself. inflate builds the tree and passes its root to
 * bind. bind checks each child by ID and throws on the first one absent, so a returned binding has
 * every field set.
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

public final class ActivityAd4Binding implements ViewBinding {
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

  private ActivityAd4Binding(@NonNull RelativeLayout rootView, @NonNull WebView adWebView,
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
  public static ActivityAd4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAd4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root; the optional attach follows, and
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_ad4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAd4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adWebView;
      WebView adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for, since findChildViewById looks only at
      // descendants; a non-RelativeLayout root fails here with ClassCastException.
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

      return new ActivityAd4Binding((RelativeLayout) rootView, adWebView, main, progressBarWeb,
          skipBtn);
    }
    // Resolves the ID that failed to its full resource name. Checks go adWebView, progressBarWeb,
    // skipBtn, so if adWebView and skipBtn were both absent the message would name adWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
