/*
 * Binds a menu layout holding three TextViews (all, none and unsubscribe) under a ConstraintLayout
 * root. inflate feeds the new view tree into bind. bind resolves the three ids in that order and
 * returns a binding only when all are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class LayoutMenuSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView none;

  @NonNull
  public final TextView unsubscribe;

  private LayoutMenuSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
      @NonNull TextView none, @NonNull TextView unsubscribe) {
    this.rootView = rootView;
    this.all = all;
    this.none = none;
    this.unsubscribe = unsubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the addView below is the single place the root gets
    // attached. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that lookup's value, skipping the return.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.none;
      TextView none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = R.id.unsubscribe;
      TextView unsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribe == null) {
        break missingId;
      }

      // rootView is cast only on success. A root other than a ConstraintLayout throws
      // ClassCastException.
      return new LayoutMenuSubscribeBinding((ConstraintLayout) rootView, all, none, unsubscribe);
    }
    // For example, with only unsubscribe absent, the message ends in id/unsubscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
