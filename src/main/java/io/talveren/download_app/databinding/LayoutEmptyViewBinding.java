/*
 * Binds the empty-list layout's single message text view; inflate builds the tree and bind checks
 * that the child exists before wrapping it together with its LinearLayout root.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.talveren.download_app.R;

/**
 * Holds the views of R.layout.layout_empty_view.
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent's layout parameters but left unattached, then added
    // only when asked, so the binding's root is always the inflated layout; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id = R.id.empty_message;
    TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
    // A missing child is reported by its resource name rather than its raw integer, and no binding
    // with a null view is ever returned.
    if (emptyMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutEmptyViewBinding((LinearLayout) rootView, emptyMessage);
  }
}
