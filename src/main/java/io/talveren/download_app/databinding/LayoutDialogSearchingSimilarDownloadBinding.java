/*
 * Exposes the views of the similar-download search dialog layout as final fields: one progress
 * indicator, one image view and three text views, all found as children of a ConstraintLayout
 * root. The inflate overloads build the view tree and pass it to bind. bind must find all five ids
 * or it throws, so a returned binding never holds a null view. The lookups and the error path
 * match those of the similar-audio dialog binding; only the inflated layout differs.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import io.talveren.download_app.R;

public final class LayoutDialogSearchingSimilarDownloadBinding implements ViewBinding {
  /**
   * Kept for getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator indicator;

  @NonNull
  public final ImageView policyIcon;

  @NonNull
  public final MaterialTextView results;

  @NonNull
  public final MaterialTextView searching;

  @NonNull
  public final MaterialTextView title;

  private LayoutDialogSearchingSimilarDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator indicator, @NonNull ImageView policyIcon,
      @NonNull MaterialTextView results, @NonNull MaterialTextView searching,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.policyIcon = policyIcon;
    this.results = results;
    this.searching = searching;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchingSimilarDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchingSimilarDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. The explicit addView
    // does the attaching, so the root is added once. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_searching_similar_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchingSimilarDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup and read only after a break, so it always names the
    // view whose lookup returned null.
    missingId: {
      id = R.id.indicator;
      LinearProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.policy_icon;
      ImageView policyIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyIcon == null) {
        break missingId;
      }

      id = R.id.results;
      MaterialTextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.searching;
      MaterialTextView searching = ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only if none of the five lookups returned null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutDialogSearchingSimilarDownloadBinding((ConstraintLayout) rootView, indicator,
          policyIcon, results, searching, title);
    }
    // The numeric id is resolved to its resource name so the message names the missing view. For
    // example, it ends in id/title if title is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
