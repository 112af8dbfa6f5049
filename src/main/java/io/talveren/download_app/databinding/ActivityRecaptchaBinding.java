/*
 * Binds the activity_recaptcha layout, which has one required WebView. The inflate overloads feed
 * bind, which returns a binding only when that view is found and otherwise throws with its
 * resource name.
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

public final class ActivityRecaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always set in a returned binding, since bind throws when it is absent.
   */
  @NonNull
  public final WebView reCaptchaWebView;

  private ActivityRecaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView reCaptchaWebView) {
    this.rootView = rootView;
    this.reCaptchaWebView = reCaptchaWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if given, only supplies layout params until the step below
    // attaches root to it.
    View root = inflater.inflate(R.layout.activity_recaptcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecaptchaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before the lookup, the message below can name this view when it is
      // missing.
      id = R.id.reCaptchaWebView;
      WebView reCaptchaWebView = ViewBindings.findChildViewById(rootView, id);
      if (reCaptchaWebView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ActivityRecaptchaBinding((ConstraintLayout) rootView, reCaptchaWebView);
    }
    // getResourceName returns the package:type/name form of the ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
