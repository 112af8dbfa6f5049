/*
 * Binds the activity_youtube layout to typed fields: two WebViews, two floating action buttons
 * with a text label, a progress bar, two LinearLayout holders and an included toolbar that gets
 * its own nested binding. Inflation always passes through bind. bind resolves nine children by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The root
 * ConstraintLayout serves as both rootView and main, and browserToolbar holds a
 * BrowserToolbarAiBinding rather than a plain view.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.talveren.download_app.R;

public final class ActivityYoutubeBinding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adHolder;

  @NonNull
  public final WebView adWebView;

  /**
   * Holds a binding built over the included toolbar view, not the view itself.
   */
  @NonNull
  public final BrowserToolbarAiBinding browserToolbar;

  @NonNull
  public final FloatingActionButton downloadFab;

  @NonNull
  public final FloatingActionButton downloadVideoFab;

  @NonNull
  public final TextView downloadVideoFabText;

  @NonNull
  public final LinearLayout fbBannerContainer;

  @NonNull
  public final ProgressBar loadingPageProgress;

  /**
   * Filled with the root itself, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView simpleWebView;

  /**
   * Private, so the only way in is bind after all its lookups succeed.
   */
  private ActivityYoutubeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adHolder, @NonNull WebView adWebView,
      @NonNull BrowserToolbarAiBinding browserToolbar,
      @NonNull FloatingActionButton downloadFab,
      @NonNull FloatingActionButton downloadVideoFab,
      @NonNull TextView downloadVideoFabText, @NonNull LinearLayout fbBannerContainer,
      @NonNull ProgressBar loadingPageProgress, @NonNull ConstraintLayout main,
      @NonNull WebView simpleWebView) {
    this.rootView = rootView;
    this.adHolder = adHolder;
    this.adWebView = adWebView;
    this.browserToolbar = browserToolbar;
    this.downloadFab = downloadFab;
    this.downloadVideoFab = downloadVideoFab;
    this.downloadVideoFabText = downloadVideoFabText;
    this.fbBannerContainer = fbBannerContainer;
    this.loadingPageProgress = loadingPageProgress;
    this.main = main;
    this.simpleWebView = simpleWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params still come from parent, then adds the view explicitly;
    // with attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is adHolder, adWebView, browser_toolbar, download_fab, download_video_fab,
   * download_video_fab_text, fb_banner_container, loadingPageProgress, simpleWebView; the first
   * missing one in that order is the one reported.
   */
  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Any break leaves id holding the failed lookup, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.adHolder;
      LinearLayout adHolder = ViewBindings.findChildViewById(rootView, id);
      if (adHolder == null) {
        break missingId;
      }

      id = R.id.adWebView;
      WebView adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      id = R.id.browser_toolbar;
      // The include is found as a plain View first, so its absence goes through the same missingId
      // exit as the other children.
      View view_browserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (view_browserToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above; any exception thrown inside
      // BrowserToolbarAiBinding.bind comes from that method and skips the missingId exit below.
      BrowserToolbarAiBinding binding_browserToolbar = BrowserToolbarAiBinding.bind(view_browserToolbar);

      id = R.id.download_fab;
      FloatingActionButton downloadFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadFab == null) {
        break missingId;
      }

      id = R.id.download_video_fab;
      FloatingActionButton downloadVideoFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoFab == null) {
        break missingId;
      }

      id = R.id.download_video_fab_text;
      TextView downloadVideoFabText = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoFabText == null) {
        break missingId;
      }

      id = R.id.fb_banner_container;
      LinearLayout fbBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerContainer == null) {
        break missingId;
      }

      id = R.id.loadingPageProgress;
      ProgressBar loadingPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingPageProgress == null) {
        break missingId;
      }

      // Casts the root; a root that is not a ConstraintLayout throws ClassCastException here, only
      // after the eight lookups before it have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.simpleWebView;
      WebView simpleWebView = ViewBindings.findChildViewById(rootView, id);
      if (simpleWebView == null) {
        break missingId;
      }

      return new ActivityYoutubeBinding((ConstraintLayout) rootView, adHolder, adWebView,
          binding_browserToolbar, downloadFab, downloadVideoFab, downloadVideoFabText,
          fbBannerContainer, loadingPageProgress, main, simpleWebView);
    }
    // For example, if simpleWebView is absent, id still holds R.id.simpleWebView and the message
    // ends in id/simpleWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
