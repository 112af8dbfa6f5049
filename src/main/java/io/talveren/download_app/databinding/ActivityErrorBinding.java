/*
 * Binds the activity_error layout: a CoordinatorLayout root with an app bar, a text view, an image
 * and a ConstraintLayout. inflate produces the tree and delegates to bind. bind resolves the four
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.talveren.download_app.R;

public final class ActivityErrorBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView errorSorryView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed and looked up as a ConstraintLayout. A view of another class under R.id.scrollView makes
   * bind fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private ActivityErrorBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView errorSorryView, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout scrollView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.errorSorryView = errorSorryView;
    this.imageView2 = imageView2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching is done manually afterwards, so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Checked in the order appbar, errorSorryView, imageView2, scrollView. If only imageView2 is
    // missing, id is R.id.imageView2 at the throw.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.errorSorryView;
      TextView errorSorryView = ViewBindings.findChildViewById(rootView, id);
      if (errorSorryView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ConstraintLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Built only after all four lookups succeed.
      return new ActivityErrorBinding((CoordinatorLayout) rootView, appbar, errorSorryView,
          imageView2, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
