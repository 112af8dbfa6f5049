/*
 * Binds the add_to_playlist_item layout: a checkbox, a name text, a type image and a progress bar,
 * each looked up in bind and stored in a public final field. Inflation always ends in bind, which
 * throws a NullPointerException naming the first missing id, so a built binding never holds a null
 * child. The root ConstraintLayout also fills relativeLayout2.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import io.talveren.download_app.R;

public final class AddToPlaylistItemBinding implements ViewBinding {
  /**
   * Same object as relativeLayout2; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialTextView playlistName;

  @NonNull
  public final ImageView playlistType;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the root itself, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  /**
   * Private, so instances come only from bind with all children already resolved.
   */
  private AddToPlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull MaterialTextView playlistName,
      @NonNull ImageView playlistType, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout relativeLayout2) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.playlistName = playlistName;
    this.playlistType = playlistType;
    this.progressBar = progressBar;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; a true attachToParent needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.add_to_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as checkBox, playlistName, playlistType, progress_bar; the first failure in that
   * order is reported.
   */
  @NonNull
  public static AddToPlaylistItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // A break leaves id set to the failed lookup for the message built after the block.
    missingId: {
      id = R.id.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.playlistName;
      MaterialTextView playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      id = R.id.playlistType;
      ImageView playlistType = ViewBindings.findChildViewById(rootView, id);
      if (playlistType == null) {
        break missingId;
      }

      // The field is progressBar but the resource id is progress_bar, so a failure here reports
      // progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups pass.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      return new AddToPlaylistItemBinding((ConstraintLayout) rootView, checkBox, playlistName,
          playlistType, progressBar, relativeLayout2);
    }
    // For example, a missing playlistType image yields a message ending in id/playlistType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
