/*
 * Gives typed, named access to the views of the fragment_video_detail layout, so callers skip
 * repeated id lookups and casts. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and hand its root to bind, or they call bind directly on a root that is
 * already inflated. bind resolves each id in a fixed order, stops at the first required view it
 * cannot find, and throws a NullPointerException that names that id. adWebView and viewWeb are the
 * only fields that may be null, and errorPanel holds a nested ErrorRetryBinding instead of a raw
 * view. All fields are final, so one instance describes one inflated tree.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.talveren.download_app.R;

public final class FragmentVideoDetailBinding implements ViewBinding {
  /**
   * The layout root that bind receives, cast to FrameLayout, so it must be the layout's top-level
   * FrameLayout and not one of its children or a wrapper around it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * May be null, because bind looks this id up without a check and stores whatever it finds, so
   * read it only after a null check. It is separate from webView, which is required.
   */
  @Nullable
  public final WebView adWebView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout channelView;

  @NonNull
  public final MaterialTextView comment;

  @NonNull
  public final TextView commentHeader;

  @NonNull
  public final ConstraintLayout commentSection;

  @NonNull
  public final CoordinatorLayout commentsContainer;

  @NonNull
  public final ViewPager commentsViewPager;

  @NonNull
  public final LinearLayout detailContentRootHiding;

  @NonNull
  public final RelativeLayout detailContentRootLayout;

  /**
   * The first of seven required Chip controls, declared in a row through detailControlsShare; bind
   * checks each one, so none of them is null in a built binding.
   */
  @NonNull
  public final Chip detailControlsBackground;

  @NonNull
  public final Chip detailControlsDislike;

  @NonNull
  public final Chip detailControlsDownload;

  @NonNull
  public final Chip detailControlsLike;

  @NonNull
  public final Chip detailControlsPlaylistAppend;

  @NonNull
  public final Chip detailControlsPopup;

  @NonNull
  public final Chip detailControlsShare;

  @NonNull
  public final LinearLayout detailDescriptionRootLayout;

  @NonNull
  public final TextView detailDescriptionView;

  @NonNull
  public final TextView detailDurationView;

  @NonNull
  public final CoordinatorLayout detailMainContent;

  @NonNull
  public final ImageView detailThumbnailImageView;

  @NonNull
  public final ImageView detailThumbnailPlayButton;

  @NonNull
  public final RelativeLayout detailTitleRootLayout;

  @NonNull
  public final ImageView detailToggleDescriptionView;

  @NonNull
  public final LinearLayout detailUploaderRootLayout;

  @NonNull
  public final TextView detailUploaderSubscriberTextView;

  @NonNull
  public final TextView detailUploaderTextView;

  @NonNull
  public final CircleImageView detailUploaderThumbnailView;

  @NonNull
  public final TextView detailVideoTitleView;

  @NonNull
  public final TextView detailViewCountView;

  /**
   * This is not the view itself but a binding over the view found at R.id.error_panel, so its
   * inner views are reached through this object. ErrorRetryBinding.bind runs on that view inside
   * this class's bind, so any failure there also surfaces from this class's bind.
   */
  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final FrameLayout frameVideoPlayer;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView notificationBell;

  @NonNull
  public final ImageView notificationMore;

  @NonNull
  public final LinearLayout overlayButtonsLayout;

  @NonNull
  public final TextView overlayChannelTextView;

  @NonNull
  public final ImageButton overlayCloseButton;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final LinearLayout overlayMetadataLayout;

  @NonNull
  public final ImageButton overlayPlayPauseButton;

  @NonNull
  public final TextView overlayTitleTextView;

  @NonNull
  public final FrameLayout playerPlaceholder;

  @NonNull
  public final LinearLayout subscribeButton;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final ImageView unfoldMore;

  @NonNull
  public final MaterialTextView userComment;

  @NonNull
  public final ShapeableImageView userCommentAvatar;

  /**
   * Distinct from commentsViewPager. Both are required and resolved by different ids, so swapping
   * them in calling code still compiles but drives the wrong pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * May be null for the same reason as adWebView; bind stores the lookup result unchecked, so
   * callers must test it before use.
   */
  @Nullable
  public final LinearLayout viewWeb;

  /**
   * Required, unlike adWebView, so bind fails if this id is absent even when the optional web
   * views are present.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters arrive in the same order as the fields and as the argument list in bind. When
   * adding a view, update the field, this signature, the assignments and that call together,
   * because two neighbouring parameters of the same type still compile if they are swapped.
   */
  private FragmentVideoDetailBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @Nullable WebView adWebView, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout channelView, @NonNull MaterialTextView comment,
      @NonNull TextView commentHeader, @NonNull ConstraintLayout commentSection,
      @NonNull CoordinatorLayout commentsContainer, @NonNull ViewPager commentsViewPager,
      @NonNull LinearLayout detailContentRootHiding, @NonNull RelativeLayout detailContentRootLayout,
      @NonNull Chip detailControlsBackground, @NonNull Chip detailControlsDislike,
      @NonNull Chip detailControlsDownload, @NonNull Chip detailControlsLike,
      @NonNull Chip detailControlsPlaylistAppend, @NonNull Chip detailControlsPopup,
      @NonNull Chip detailControlsShare, @NonNull LinearLayout detailDescriptionRootLayout,
      @NonNull TextView detailDescriptionView, @NonNull TextView detailDurationView,
      @NonNull CoordinatorLayout detailMainContent, @NonNull ImageView detailThumbnailImageView,
      @NonNull ImageView detailThumbnailPlayButton, @NonNull RelativeLayout detailTitleRootLayout,
      @NonNull ImageView detailToggleDescriptionView,
      @NonNull LinearLayout detailUploaderRootLayout,
      @NonNull TextView detailUploaderSubscriberTextView, @NonNull TextView detailUploaderTextView,
      @NonNull CircleImageView detailUploaderThumbnailView, @NonNull TextView detailVideoTitleView,
      @NonNull TextView detailViewCountView, @NonNull ErrorRetryBinding errorPanel,
      @NonNull FrameLayout frameVideoPlayer, @NonNull ProgressBar loadingProgressBar,
      @NonNull ImageView notificationBell, @NonNull ImageView notificationMore,
      @NonNull LinearLayout overlayButtonsLayout, @NonNull TextView overlayChannelTextView,
      @NonNull ImageButton overlayCloseButton, @NonNull FrameLayout overlayContainer,
      @NonNull LinearLayout overlayMetadataLayout, @NonNull ImageButton overlayPlayPauseButton,
      @NonNull TextView overlayTitleTextView, @NonNull FrameLayout playerPlaceholder,
      @NonNull LinearLayout subscribeButton, @NonNull TextView subscribeText,
      @NonNull ImageView unfoldMore, @NonNull MaterialTextView userComment,
      @NonNull ShapeableImageView userCommentAvatar, @NonNull ViewPager viewPager,
      @Nullable LinearLayout viewWeb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adView = adView;
    this.adWebView = adWebView;
    this.appBarLayout = appBarLayout;
    this.channelView = channelView;
    this.comment = comment;
    this.commentHeader = commentHeader;
    this.commentSection = commentSection;
    this.commentsContainer = commentsContainer;
    this.commentsViewPager = commentsViewPager;
    this.detailContentRootHiding = detailContentRootHiding;
    this.detailContentRootLayout = detailContentRootLayout;
    this.detailControlsBackground = detailControlsBackground;
    this.detailControlsDislike = detailControlsDislike;
    this.detailControlsDownload = detailControlsDownload;
    this.detailControlsLike = detailControlsLike;
    this.detailControlsPlaylistAppend = detailControlsPlaylistAppend;
    this.detailControlsPopup = detailControlsPopup;
    this.detailControlsShare = detailControlsShare;
    this.detailDescriptionRootLayout = detailDescriptionRootLayout;
    this.detailDescriptionView = detailDescriptionView;
    this.detailDurationView = detailDurationView;
    this.detailMainContent = detailMainContent;
    this.detailThumbnailImageView = detailThumbnailImageView;
    this.detailThumbnailPlayButton = detailThumbnailPlayButton;
    this.detailTitleRootLayout = detailTitleRootLayout;
    this.detailToggleDescriptionView = detailToggleDescriptionView;
    this.detailUploaderRootLayout = detailUploaderRootLayout;
    this.detailUploaderSubscriberTextView = detailUploaderSubscriberTextView;
    this.detailUploaderTextView = detailUploaderTextView;
    this.detailUploaderThumbnailView = detailUploaderThumbnailView;
    this.detailVideoTitleView = detailVideoTitleView;
    this.detailViewCountView = detailViewCountView;
    this.errorPanel = errorPanel;
    this.frameVideoPlayer = frameVideoPlayer;
    this.loadingProgressBar = loadingProgressBar;
    this.notificationBell = notificationBell;
    this.notificationMore = notificationMore;
    this.overlayButtonsLayout = overlayButtonsLayout;
    this.overlayChannelTextView = overlayChannelTextView;
    this.overlayCloseButton = overlayCloseButton;
    this.overlayContainer = overlayContainer;
    this.overlayMetadataLayout = overlayMetadataLayout;
    this.overlayPlayPauseButton = overlayPlayPauseButton;
    this.overlayTitleTextView = overlayTitleTextView;
    this.playerPlaceholder = playerPlaceholder;
    this.subscribeButton = subscribeButton;
    this.subscribeText = subscribeText;
    this.unfoldMore = unfoldMore;
    this.userComment = userComment;
    this.userCommentAvatar = userCommentAvatar;
    this.viewPager = viewPager;
    this.viewWeb = viewWeb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind was given, with no lookup. After inflate with
    // attachToParent true, it is the child just added, not the parent.
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes are not resolved against any container
   * and the result is attached nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding over the newly inflated root whatever the value of attachToParent.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because LayoutInflater
    // returns the parent rather than the new root when it attaches, and bind needs the layout
    // root. Passing the parent still lets the root get layout params built from that parent.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a required id is missing, the root stays
    // attached to the parent when the exception propagates.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids. It inflates nothing and does not check that
   * the tree came from fragment_video_detail, only that each required id resolves to a view of the
   * declared type.
   */
  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed.
    // Each step assigns it just before its lookup, which keeps the error message in step with the
    // failure.
    int id;
    // The labeled block replaces a chain of nested ifs. Any missing required view breaks out to
    // the throw below, and only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.adView;
      // findChildViewById is generic, so the assignment casts to the declared type, and a view of
      // another class under this id raises ClassCastException instead of the missing-id error.
      // Lookups run in a fixed order and the first failure ends the method, so the message names
      // only the first missing id even when several are absent.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Optional in some layout variants
      id = R.id.adWebView;
      // No null check follows, so binding goes on when adWebView is missing and the field becomes
      // null. The next lookup overwrites id, so this id can never be the one reported.
      WebView adWebView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.channel_view;
      RelativeLayout channelView = ViewBindings.findChildViewById(rootView, id);
      if (channelView == null) {
        break missingId;
      }

      id = R.id.comment;
      MaterialTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_header;
      TextView commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.comment_section;
      ConstraintLayout commentSection = ViewBindings.findChildViewById(rootView, id);
      if (commentSection == null) {
        break missingId;
      }

      id = R.id.comments_container;
      CoordinatorLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.comments_view_pager;
      ViewPager commentsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (commentsViewPager == null) {
        break missingId;
      }

      id = R.id.detail_content_root_hiding;
      LinearLayout detailContentRootHiding = ViewBindings.findChildViewById(rootView, id);
      if (detailContentRootHiding == null) {
        break missingId;
      }

      id = R.id.detail_content_root_layout;
      RelativeLayout detailContentRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailContentRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_controls_background;
      Chip detailControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsBackground == null) {
        break missingId;
      }

      id = R.id.detail_controls_dislike;
      Chip detailControlsDislike = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsDislike == null) {
        break missingId;
      }

      id = R.id.detail_controls_download;
      Chip detailControlsDownload = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsDownload == null) {
        break missingId;
      }

      id = R.id.detail_controls_like;
      Chip detailControlsLike = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsLike == null) {
        break missingId;
      }

      id = R.id.detail_controls_playlist_append;
      Chip detailControlsPlaylistAppend = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsPlaylistAppend == null) {
        break missingId;
      }

      id = R.id.detail_controls_popup;
      Chip detailControlsPopup = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsPopup == null) {
        break missingId;
      }

      id = R.id.detail_controls_share;
      Chip detailControlsShare = ViewBindings.findChildViewById(rootView, id);
      if (detailControlsShare == null) {
        break missingId;
      }

      id = R.id.detail_description_root_layout;
      LinearLayout detailDescriptionRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailDescriptionRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_description_view;
      TextView detailDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (detailDescriptionView == null) {
        break missingId;
      }

      id = R.id.detail_duration_view;
      TextView detailDurationView = ViewBindings.findChildViewById(rootView, id);
      if (detailDurationView == null) {
        break missingId;
      }

      id = R.id.detail_main_content;
      CoordinatorLayout detailMainContent = ViewBindings.findChildViewById(rootView, id);
      if (detailMainContent == null) {
        break missingId;
      }

      id = R.id.detail_thumbnail_image_view;
      ImageView detailThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.detail_thumbnail_play_button;
      ImageView detailThumbnailPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (detailThumbnailPlayButton == null) {
        break missingId;
      }

      id = R.id.detail_title_root_layout;
      RelativeLayout detailTitleRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_toggle_description_view;
      ImageView detailToggleDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (detailToggleDescriptionView == null) {
        break missingId;
      }

      id = R.id.detail_uploader_root_layout;
      LinearLayout detailUploaderRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_uploader_subscriber_text_view;
      TextView detailUploaderSubscriberTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderSubscriberTextView == null) {
        break missingId;
      }

      id = R.id.detail_uploader_text_view;
      TextView detailUploaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderTextView == null) {
        break missingId;
      }

      id = R.id.detail_uploader_thumbnail_view;
      CircleImageView detailUploaderThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (detailUploaderThumbnailView == null) {
        break missingId;
      }

      id = R.id.detail_video_title_view;
      TextView detailVideoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (detailVideoTitleView == null) {
        break missingId;
      }

      id = R.id.detail_view_count_view;
      TextView detailViewCountView = ViewBindings.findChildViewById(rootView, id);
      if (detailViewCountView == null) {
        break missingId;
      }

      id = R.id.error_panel;
      // Fetched as a plain View because only its presence is checked here; ErrorRetryBinding.bind
      // below resolves its children.
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      // Runs only after the null check, so ErrorRetryBinding.bind never gets null from here. Any
      // exception it throws passes straight out of this method, outside the missingId handling.
      ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

      id = R.id.frame_video_player;
      FrameLayout frameVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (frameVideoPlayer == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.notification_bell;
      ImageView notificationBell = ViewBindings.findChildViewById(rootView, id);
      if (notificationBell == null) {
        break missingId;
      }

      id = R.id.notification_more;
      ImageView notificationMore = ViewBindings.findChildViewById(rootView, id);
      if (notificationMore == null) {
        break missingId;
      }

      id = R.id.overlay_buttons_layout;
      LinearLayout overlayButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayButtonsLayout == null) {
        break missingId;
      }

      id = R.id.overlay_channel_text_view;
      TextView overlayChannelTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlayChannelTextView == null) {
        break missingId;
      }

      id = R.id.overlay_close_button;
      ImageButton overlayCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayCloseButton == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.overlay_metadata_layout;
      LinearLayout overlayMetadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayMetadataLayout == null) {
        break missingId;
      }

      id = R.id.overlay_play_pause_button;
      ImageButton overlayPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.overlay_title_text_view;
      TextView overlayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitleTextView == null) {
        break missingId;
      }

      id = R.id.player_placeholder;
      FrameLayout playerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (playerPlaceholder == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      LinearLayout subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_text;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.unfold_more;
      ImageView unfoldMore = ViewBindings.findChildViewById(rootView, id);
      if (unfoldMore == null) {
        break missingId;
      }

      id = R.id.user_comment;
      MaterialTextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.user_comment_avatar;
      ShapeableImageView userCommentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userCommentAvatar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Optional in some layout variants
      id = R.id.view_web;
      // Same pattern as adWebView: a null result is kept as the field value, and the next lookup
      // resets id before any break can happen.
      LinearLayout viewWeb = ViewBindings.findChildViewById(rootView, id);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a FrameLayout. For example, a ConstraintLayout root
      // that happens to contain every required id gets this far and then fails with
      // ClassCastException.
      return new FragmentVideoDetailBinding((FrameLayout) rootView, adView, adWebView, appBarLayout,
          channelView, comment, commentHeader, commentSection, commentsContainer, commentsViewPager,
          detailContentRootHiding, detailContentRootLayout, detailControlsBackground,
          detailControlsDislike, detailControlsDownload, detailControlsLike,
          detailControlsPlaylistAppend, detailControlsPopup, detailControlsShare,
          detailDescriptionRootLayout, detailDescriptionView, detailDurationView, detailMainContent,
          detailThumbnailImageView, detailThumbnailPlayButton, detailTitleRootLayout,
          detailToggleDescriptionView, detailUploaderRootLayout, detailUploaderSubscriberTextView,
          detailUploaderTextView, detailUploaderThumbnailView, detailVideoTitleView,
          detailViewCountView, binding_errorPanel, frameVideoPlayer, loadingProgressBar,
          notificationBell, notificationMore, overlayButtonsLayout, overlayChannelTextView,
          overlayCloseButton, overlayContainer, overlayMetadataLayout, overlayPlayPauseButton,
          overlayTitleTextView, playerPlaceholder, subscribeButton, subscribeText, unfoldMore,
          userComment, userCommentAvatar, viewPager, viewWeb, webView);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // it into the package:type/entry form, so a missing app_bar_layout is reported by a full name
    // ending in id/app_bar_layout rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, and both inflate
    // methods pass it through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
