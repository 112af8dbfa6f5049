/*
 * Binds the inflated error-with-retry layout to typed fields: inflate builds the view tree under
 * an optional parent, and bind looks up the message text and the retry button inside the given
 * root. If either lookup finds nothing, bind throws a NullPointerException that names the missing
 * resource, so a returned binding never holds a null view.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.talveren.download_app.R;

/**
 * Holds the views of R.layout.error_retry.
 */
public final class ErrorRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessageView;

  @NonNull
  public final Button errorRetry;

  private ErrorRetryBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMessageView,
      @NonNull Button errorRetry) {
    this.rootView = rootView;
    this.errorMessageView = errorMessageView;
    this.errorRetry = errorRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view by hand keeps the parent's layout parameters
    // on the root while still returning the root itself; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorRetryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out tells the code below which view was
    // absent: with the message found but the button missing, the error names error_retry.
    missingId: {
      id = R.id.error_message_view;
      TextView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }
      id = R.id.error_retry;
      Button errorRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorRetry == null) {
        break missingId;
      }
      // The cast expects the layout's root to be a LinearLayout.
      return new ErrorRetryBinding((LinearLayout) rootView, errorMessageView, errorRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
