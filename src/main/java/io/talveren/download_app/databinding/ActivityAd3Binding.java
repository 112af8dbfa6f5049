/*
 * Binds the activity_ad3 layout, a RelativeLayout with a WebView, a ProgressBar and a Button, to
 * typed fields. Both inflate overloads inflate the layout and call bind, which finds the three
 * children by ID and throws on the first one missing. main is not looked up: it is the root,
 * shared with getRoot().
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

public final class ActivityAd3Binding implements ViewBinding {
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

  private ActivityAd3Binding(@NonNull RelativeLayout rootView, @NonNull WebView adWebView,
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
  public static ActivityAd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching is done by hand
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAd3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adWebView;
      WebView adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      // The root has no ancestor search, so it is cast directly. This needs a RelativeLayout at
      // the top of the layout, and it makes main identical to rootView.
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

      return new ActivityAd3Binding((RelativeLayout) rootView, adWebView, main, progressBarWeb,
          skipBtn);
    }
    // Because id was set just before the failed lookup, this resolves that ID to a name such as
    // one ending in id/progressBarWeb; lookups run as adWebView, progressBarWeb, skipBtn, so the
    // earliest missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
