/*
 * Gives typed access to the five views of the similar-audio search dialog layout: a linear
 * progress indicator, an icon and three Material text views. inflate creates the view tree and
 * hands it to bind. bind looks the five children up by id in a fixed order, then either builds the
 * binding or throws a NullPointerException naming the first missing id. None of these views is the
 * root itself, so the ConstraintLayout root is kept only for getRoot.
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

public final class LayoutDialogSearchingSimilarAudioBinding implements ViewBinding {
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

  private LayoutDialogSearchingSimilarAudioBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutDialogSearchingSimilarAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without a parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchingSimilarAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root parent-based layout params without
    // adding it. The add below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_searching_similar_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchingSimilarAudioBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the return to the throw, with id left at the failing
    // lookup's value.
    missingId: {
      id = R.id.indicator;
      // Generic inference casts the found view to LinearProgressIndicator, so a different view
      // class under this id throws ClassCastException.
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

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new LayoutDialogSearchingSimilarAudioBinding((ConstraintLayout) rootView, indicator,
          policyIcon, results, searching, title);
    }
    // getResourceName gives the full resource name. For example, when only searching is absent,
    // the message ends in id/searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
