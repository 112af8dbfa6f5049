/*
 * Wraps the remote_playlist_control layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required child by id, stops at the first one that is absent, and
 * otherwise passes them all to the private constructor. A view inflated elsewhere can go straight
 * to bind. The root must be a ConstraintLayout, and that one object serves both as getRoot() and
 * as the playlistControl field.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import io.talveren.download_app.R;

public final class RemotePlaylistControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionAddPlaylist;

  @NonNull
  public final Chip actionPlayPlaylist;

  @NonNull
  public final RelativeLayout actionPlayPlaylist2;

  @NonNull
  public final ImageView actionSharePlaylist;

  /**
   * Same object as rootView: bind assigns the root view itself here rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout playlistControl;

  @NonNull
  public final MaterialTextView playlistTitle;

  @NonNull
  public final MaterialTextView uploaderName;

  /**
   * Only called from bind, after every lookup succeeded, so each field is non-null from
   * construction on.
   */
  private RemotePlaylistControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionAddPlaylist, @NonNull Chip actionPlayPlaylist,
      @NonNull RelativeLayout actionPlayPlaylist2, @NonNull ImageView actionSharePlaylist,
      @NonNull ConstraintLayout playlistControl, @NonNull MaterialTextView playlistTitle,
      @NonNull MaterialTextView uploaderName) {
    this.rootView = rootView;
    this.actionAddPlaylist = actionAddPlaylist;
    this.actionPlayPlaylist = actionPlayPlaylist;
    this.actionPlayPlaylist2 = actionPlayPlaylist2;
    this.actionSharePlaylist = actionSharePlaylist;
    this.playlistControl = playlistControl;
    this.playlistTitle = playlistTitle;
    this.uploaderName = uploaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemotePlaylistControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemotePlaylistControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root rather than the parent, and bind
    // always receives that root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.remote_playlist_control, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemotePlaylistControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order and id is overwritten before each one. If actionAddPlaylist
    // is found but actionPlayPlaylist is not, id is left at R.id.actionPlayPlaylist.
    missingId: {
      id = R.id.actionAddPlaylist;
      // findChildViewById searches below rootView, not rootView itself, which is why the root view
      // is cast below instead of being looked up.
      ImageView actionAddPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (actionAddPlaylist == null) {
        break missingId;
      }

      id = R.id.actionPlayPlaylist;
      Chip actionPlayPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (actionPlayPlaylist == null) {
        break missingId;
      }

      id = R.id.actionPlayPlaylist2;
      RelativeLayout actionPlayPlaylist2 = ViewBindings.findChildViewById(rootView, id);
      if (actionPlayPlaylist2 == null) {
        break missingId;
      }

      id = R.id.actionSharePlaylist;
      ImageView actionSharePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (actionSharePlaylist == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; no missing-id
      // check applies to it.
      ConstraintLayout playlistControl = (ConstraintLayout) rootView;

      id = R.id.playlistTitle;
      MaterialTextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.uploaderName;
      MaterialTextView uploaderName = ViewBindings.findChildViewById(rootView, id);
      if (uploaderName == null) {
        break missingId;
      }

      return new RemotePlaylistControlBinding((ConstraintLayout) rootView, actionAddPlaylist,
          actionPlayPlaylist, actionPlayPlaylist2, actionSharePlaylist, playlistControl,
          playlistTitle, uploaderName);
    }
    // Converts the numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
