/*
 * Binds the activity_tos layout, an app bar plus a WebView under a CoordinatorLayout root, to
 * typed fields. bind finds both children by ID and throws, naming the first missing one, instead
 * of returning a partial binding.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.talveren.download_app.R;

public final class ActivityTosBinding implements ViewBinding {
  /**
   * Private; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final WebView webView;

  private ActivityTosBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so root is the layout root; a parent only lends layout params until it is
    // attached below on request.
    View root = inflater.inflate(R.layout.activity_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTosBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup's break leaves id naming the view that was
    // not found; the app bar is checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException.
      return new ActivityTosBinding((CoordinatorLayout) rootView, appbar, webView);
    }
    // getResourceName gives the ID in package:type/name form, which becomes the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
