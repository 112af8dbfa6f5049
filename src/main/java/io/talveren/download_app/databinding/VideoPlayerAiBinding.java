/*
 * Binds the video_player_ai layout, exposing a TextView and a VideoView from a ConstraintLayout
 * root. Either inflate overload creates the tree and passes it to bind. bind looks up both
 * children by id, buffering text first, and builds the binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class VideoPlayerAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bufferingTextview;

  @NonNull
  public final VideoView videoview;

  private VideoPlayerAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bufferingTextview, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.bufferingTextview = bufferingTextview;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.video_player_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If buffering_textview is absent, id stays at its value and videoview is never searched; if
    // only videoview is absent, the message names videoview.
    missingId: {
      id = R.id.buffering_textview;
      TextView bufferingTextview = ViewBindings.findChildViewById(rootView, id);
      if (bufferingTextview == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type throws ClassCastException only
      // after both children were found.
      return new VideoPlayerAiBinding((ConstraintLayout) rootView, bufferingTextview, videoview);
    }
    // getResourceName turns the id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
