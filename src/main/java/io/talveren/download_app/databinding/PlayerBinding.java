/*
 * Gives typed references to the views of the player layout so callers can reach them without
 * repeated id lookups. Instances come only from bind, which both inflate overloads reach after
 * inflating R.layout.player. bind looks up each child by id in a fixed order, stops at the first
 * one that is absent and throws, and otherwise passes all the found views to the private
 * constructor. The root must be a FocusAwareCoordinator, and every public field is final and
 * non-null once an instance exists.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.talveren.download_app.R;
import io.talveren.download_app.util.view.ExpandableSurfaceView;
import io.talveren.download_app.util.view.FocusAwareCoordinator;
import io.talveren.download_app.util.view.FocusAwareSeekBar;
import io.talveren.download_app.util.view.player.PlayerFastSeekOverlay;

public final class PlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * FocusAwareCoordinator so callers need no cast.
   */
  @NonNull
  private final FocusAwareCoordinator rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind has already
   * checked for null, so use sites need no null check.
   */
  @NonNull
  public final ConstraintLayout bottomControls;

  @NonNull
  public final LinearLayout bottomSeekbarPreviewLayout;

  @NonNull
  public final MaterialTextView captionTextView;

  @NonNull
  public final View closingOverlay;

  @NonNull
  public final MaterialTextView currentDisplaySeek;

  @NonNull
  public final ImageView currentSeekbarPreviewThumbnail;

  @NonNull
  public final ImageView endScreen;

  /**
   * Found under the id fast_seek_overlay; like loadingPanel (loading_panel) and playerOverlays
   * (player_overlays), its field name drops the underscores of its id, so searches by id must use
   * the underscore form.
   */
  @NonNull
  public final PlayerFastSeekOverlay fastSeekOverlay;

  @NonNull
  public final ImageButton fullScreenButton;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final ImageButton minimizeButton;

  @NonNull
  public final ImageButton playNextButton;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final ImageButton playPreviousButton;

  @NonNull
  public final RelativeLayout playbackControlRoot;

  @NonNull
  public final View playbackControlsShadow;

  @NonNull
  public final MaterialTextView playbackLiveSync;

  @NonNull
  public final FocusAwareSeekBar playbackSeekBar;

  @NonNull
  public final MaterialTextView playbackSpeedTextView;

  @NonNull
  public final MaterialTextView playbackTime;

  @NonNull
  public final RelativeLayout playbackWindowRoot;

  @NonNull
  public final RelativeLayout playerOverlays;

  @NonNull
  public final ProgressBar progressBarLoadingPanel;

  @NonNull
  public final MaterialTextView qualityTextView;

  @NonNull
  public final MaterialTextView resizeModeTextView;

  @NonNull
  public final ImageButton screenRotationButton;

  @NonNull
  public final LinearLayout secondaryControls;

  @NonNull
  public final MaterialCardView seekbarCardView;

  @NonNull
  public final LinearLayout seekbarPreviewContainer;

  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final View surfaceForeground;

  @NonNull
  public final ExpandableSurfaceView surfaceView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final LinearLayout topControls;

  /**
   * Private so that instances exist only through bind, after all lookups have succeeded. The
   * argument order must match the order used in the call at the end of bind: many parameters share
   * a type, such as the several MaterialTextView and ImageButton ones, so a swap would still
   * compile and bind the wrong views.
   */
  private PlayerBinding(@NonNull FocusAwareCoordinator rootView,
      @NonNull ConstraintLayout bottomControls, @NonNull LinearLayout bottomSeekbarPreviewLayout,
      @NonNull MaterialTextView captionTextView, @NonNull View closingOverlay,
      @NonNull MaterialTextView currentDisplaySeek,
      @NonNull ImageView currentSeekbarPreviewThumbnail, @NonNull ImageView endScreen,
      @NonNull PlayerFastSeekOverlay fastSeekOverlay, @NonNull ImageButton fullScreenButton,
      @NonNull RelativeLayout loadingPanel, @NonNull ImageButton minimizeButton,
      @NonNull ImageButton playNextButton, @NonNull ImageButton playPauseButton,
      @NonNull ImageButton playPreviousButton, @NonNull RelativeLayout playbackControlRoot,
      @NonNull View playbackControlsShadow, @NonNull MaterialTextView playbackLiveSync,
      @NonNull FocusAwareSeekBar playbackSeekBar, @NonNull MaterialTextView playbackSpeedTextView,
      @NonNull MaterialTextView playbackTime, @NonNull RelativeLayout playbackWindowRoot,
      @NonNull RelativeLayout playerOverlays, @NonNull ProgressBar progressBarLoadingPanel,
      @NonNull MaterialTextView qualityTextView, @NonNull MaterialTextView resizeModeTextView,
      @NonNull ImageButton screenRotationButton, @NonNull LinearLayout secondaryControls,
      @NonNull MaterialCardView seekbarCardView,
      @NonNull LinearLayout seekbarPreviewContainer, @NonNull SubtitleView subtitleView,
      @NonNull View surfaceForeground, @NonNull ExpandableSurfaceView surfaceView,
      @NonNull MaterialTextView titleTextView, @NonNull LinearLayout topControls) {
    // Plain reference assignments with no validation; the non-null guarantee comes entirely from
    // the checks in bind.
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.bottomSeekbarPreviewLayout = bottomSeekbarPreviewLayout;
    this.captionTextView = captionTextView;
    this.closingOverlay = closingOverlay;
    this.currentDisplaySeek = currentDisplaySeek;
    this.currentSeekbarPreviewThumbnail = currentSeekbarPreviewThumbnail;
    this.endScreen = endScreen;
    this.fastSeekOverlay = fastSeekOverlay;
    this.fullScreenButton = fullScreenButton;
    this.loadingPanel = loadingPanel;
    this.minimizeButton = minimizeButton;
    this.playNextButton = playNextButton;
    this.playPauseButton = playPauseButton;
    this.playPreviousButton = playPreviousButton;
    this.playbackControlRoot = playbackControlRoot;
    this.playbackControlsShadow = playbackControlsShadow;
    this.playbackLiveSync = playbackLiveSync;
    this.playbackSeekBar = playbackSeekBar;
    this.playbackSpeedTextView = playbackSpeedTextView;
    this.playbackTime = playbackTime;
    this.playbackWindowRoot = playbackWindowRoot;
    this.playerOverlays = playerOverlays;
    this.progressBarLoadingPanel = progressBarLoadingPanel;
    this.qualityTextView = qualityTextView;
    this.resizeModeTextView = resizeModeTextView;
    this.screenRotationButton = screenRotationButton;
    this.secondaryControls = secondaryControls;
    this.seekbarCardView = seekbarCardView;
    this.seekbarPreviewContainer = seekbarPreviewContainer;
    this.subtitleView = subtitleView;
    this.surfaceForeground = surfaceForeground;
    this.surfaceView = surfaceView;
    this.titleTextView = titleTextView;
    this.topControls = topControls;
  }

  /**
   * Returns the same root object that bind received, so adding it to or removing it from a
   * container affects the live layout these fields point into.
   */
  @Override
  @NonNull
  public FocusAwareCoordinator getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a container itself.
   */
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.player and binds it; when attachToRoot is true, parent must be non-null
   * because it is used to add the root.
   */
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    // The parent is passed with false so LayoutInflater can build the root's layout params for
    // that parent without attaching it here; attaching is done separately below so that the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.player, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so its lookups search only this layout's tree even
    // after it has been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a FocusAwareCoordinator and
   * it contains every id below. A missing id ends in a NullPointerException naming that id, and a
   * root of another type ends in a ClassCastException at the final cast.
   */
  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one break
    // instead of nesting a condition per view; falling through to the return means every lookup
    // succeeded.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, and its result is
      // cast to the local's declared type on assignment, so a view of the wrong class under an id
      // throws ClassCastException instead of breaking out.
      id = R.id.bottomControls;
      ConstraintLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      // On null the break skips every later lookup, so only the first missing id is reported: if
      // both endScreen and topControls were absent, the message would name only endScreen, because
      // it is checked earlier.
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.bottomSeekbarPreviewLayout;
      LinearLayout bottomSeekbarPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekbarPreviewLayout == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      MaterialTextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.closingOverlay;
      View closingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (closingOverlay == null) {
        break missingId;
      }

      id = R.id.currentDisplaySeek;
      MaterialTextView currentDisplaySeek = ViewBindings.findChildViewById(rootView, id);
      if (currentDisplaySeek == null) {
        break missingId;
      }

      id = R.id.currentSeekbarPreviewThumbnail;
      ImageView currentSeekbarPreviewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (currentSeekbarPreviewThumbnail == null) {
        break missingId;
      }

      id = R.id.endScreen;
      ImageView endScreen = ViewBindings.findChildViewById(rootView, id);
      if (endScreen == null) {
        break missingId;
      }

      id = R.id.fast_seek_overlay;
      PlayerFastSeekOverlay fastSeekOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fastSeekOverlay == null) {
        break missingId;
      }

      id = R.id.fullScreenButton;
      ImageButton fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.loading_panel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.minimizeButton;
      ImageButton minimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      id = R.id.playNextButton;
      ImageButton playNextButton = ViewBindings.findChildViewById(rootView, id);
      if (playNextButton == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.playPreviousButton;
      ImageButton playPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (playPreviousButton == null) {
        break missingId;
      }

      id = R.id.playbackControlRoot;
      RelativeLayout playbackControlRoot = ViewBindings.findChildViewById(rootView, id);
      if (playbackControlRoot == null) {
        break missingId;
      }

      id = R.id.playbackControlsShadow;
      View playbackControlsShadow = ViewBindings.findChildViewById(rootView, id);
      if (playbackControlsShadow == null) {
        break missingId;
      }

      id = R.id.playbackLiveSync;
      MaterialTextView playbackLiveSync = ViewBindings.findChildViewById(rootView, id);
      if (playbackLiveSync == null) {
        break missingId;
      }

      id = R.id.playbackSeekBar;
      FocusAwareSeekBar playbackSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playbackSeekBar == null) {
        break missingId;
      }

      id = R.id.playbackSpeedTextView;
      MaterialTextView playbackSpeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedTextView == null) {
        break missingId;
      }

      id = R.id.playbackTime;
      MaterialTextView playbackTime = ViewBindings.findChildViewById(rootView, id);
      if (playbackTime == null) {
        break missingId;
      }

      id = R.id.playbackWindowRoot;
      RelativeLayout playbackWindowRoot = ViewBindings.findChildViewById(rootView, id);
      if (playbackWindowRoot == null) {
        break missingId;
      }

      id = R.id.player_overlays;
      RelativeLayout playerOverlays = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlays == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingPanel;
      ProgressBar progressBarLoadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingPanel == null) {
        break missingId;
      }

      id = R.id.qualityTextView;
      MaterialTextView qualityTextView = ViewBindings.findChildViewById(rootView, id);
      if (qualityTextView == null) {
        break missingId;
      }

      id = R.id.resizeModeTextView;
      MaterialTextView resizeModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (resizeModeTextView == null) {
        break missingId;
      }

      id = R.id.screenRotationButton;
      ImageButton screenRotationButton = ViewBindings.findChildViewById(rootView, id);
      if (screenRotationButton == null) {
        break missingId;
      }

      id = R.id.secondaryControls;
      LinearLayout secondaryControls = ViewBindings.findChildViewById(rootView, id);
      if (secondaryControls == null) {
        break missingId;
      }

      id = R.id.seekbarCardView;
      MaterialCardView seekbarCardView = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCardView == null) {
        break missingId;
      }

      id = R.id.seekbarPreviewContainer;
      LinearLayout seekbarPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarPreviewContainer == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      SubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.surfaceForeground;
      View surfaceForeground = ViewBindings.findChildViewById(rootView, id);
      if (surfaceForeground == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      ExpandableSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Last lookup; once it passes, the block falls through to the constructor call with every
      // local assigned.
      id = R.id.topControls;
      LinearLayout topControls = ViewBindings.findChildViewById(rootView, id);
      if (topControls == null) {
        break missingId;
      }

      // The root is cast to FocusAwareCoordinator only here, after all children were found, so a
      // root of another type fails at this point rather than earlier.
      return new PlayerBinding((FocusAwareCoordinator) rootView, bottomControls,
          bottomSeekbarPreviewLayout, captionTextView, closingOverlay, currentDisplaySeek,
          currentSeekbarPreviewThumbnail, endScreen, fastSeekOverlay, fullScreenButton, loadingPanel,
          minimizeButton, playNextButton, playPauseButton, playPreviousButton, playbackControlRoot,
          playbackControlsShadow, playbackLiveSync, playbackSeekBar, playbackSpeedTextView,
          playbackTime, playbackWindowRoot, playerOverlays, progressBarLoadingPanel, qualityTextView,
          resizeModeTextView, screenRotationButton, secondaryControls, seekbarCardView,
          seekbarPreviewContainer, subtitleView, surfaceForeground, surfaceView, titleTextView,
          topControls);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // exception message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the labeled block; callers see this exception from bind and
    // from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
