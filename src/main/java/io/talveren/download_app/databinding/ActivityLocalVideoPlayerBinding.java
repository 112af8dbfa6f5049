/*
 * Binds the activity_local_video_player layout, whose root is a ConstraintLayout, to final fields
 * for a frame layout, a DoubleTapPlayerView and a YouTubeOverlay. inflate creates the tree and
 * hands its root to bind, which looks up the three children in a fixed order and throws on the
 * first one missing.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;

import io.talveren.download_app.R;

public final class ActivityLocalVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final DoubleTapPlayerView playerView;

  /**
   * Found by id like the others; this class only stores it and does not link it to playerView.
   */
  @NonNull
  public final YouTubeOverlay ytOverlay;

  private ActivityLocalVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull DoubleTapPlayerView playerView,
      @NonNull YouTubeOverlay ytOverlay) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.playerView = playerView;
    this.ytOverlay = ytOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params even though attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_local_video_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoPlayerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.ytOverlay;
      YouTubeOverlay ytOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ytOverlay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ActivityLocalVideoPlayerBinding((ConstraintLayout) rootView, frameLayout,
          playerView, ytOverlay);
    }
    // The message names the first missing view in lookup order: frameLayout, then playerView, then
    // ytOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
