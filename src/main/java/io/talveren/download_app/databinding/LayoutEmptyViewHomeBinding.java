/*
 * Binds the home screen's empty-state layout. It exposes two RelativeLayouts, two TextViews, a
 * MaterialCardView and a MaterialButton, all found inside a ConstraintLayout root. inflate
 * produces the view tree, and bind resolves six ids one after another, returning a binding only
 * when all are present. A missing view stops the search at that point and raises a
 * NullPointerException naming its resource, so later ids are not examined.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.talveren.download_app.R;

public final class LayoutEmptyViewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout download;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RelativeLayout explore;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialButton search;

  private LayoutEmptyViewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout download, @NonNull TextView emptyMessage, @NonNull TextView emptyTitle,
      @NonNull RelativeLayout explore, @NonNull MaterialCardView materialCardView,
      @NonNull MaterialButton search) {
    this.rootView = rootView;
    this.download = download;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.explore = explore;
    this.materialCardView = materialCardView;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but attaching is left to the check below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_view_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewHomeBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups follow in the order download, empty_message, empty_title, explore,
    // materialCardView, search. The first one that returns null decides the reported id.
    missingId: {
      id = R.id.download;
      RelativeLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.explore;
      RelativeLayout explore = ViewBindings.findChildViewById(rootView, id);
      if (explore == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is written in camelCase in R.id, so the layout must
      // declare it with that exact spelling.
      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.search;
      // The search button is checked last, so it is reported only when the other five views are
      // present.
      MaterialButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root cast happens after all lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the NullPointerException below.
      return new LayoutEmptyViewHomeBinding((ConstraintLayout) rootView, download, emptyMessage,
          emptyTitle, explore, materialCardView, search);
    }
    // getResourceName maps the id back to its full name. If explore were the first missing view,
    // the message would end in id/explore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
