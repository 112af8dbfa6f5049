/*
 * Binds the activity_tik_tok layout to typed fields: two WebViews, floating action buttons with a
 * label, a progress bar, banner containers, and a nested toolbar binding. The inflate overloads
 * pass the inflated root to bind, which finds each child by ID in a fixed order. bind also reuses
 * the root itself as the main field. It creates the binding only when every lookup succeeds, so no
 * returned field is unset. Otherwise it throws, naming the first missing view.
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

public final class ActivityTikTokBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same ConstraintLayout that the public main field holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adHolder;

  @NonNull
  public final WebView adWebView;

  /**
   * Holds the binding made from the view under browser_toolbar, not that View itself.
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
   * Taken directly from the root view in bind, not found by ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView simpleWebView;

  /**
   * Private: bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private ActivityTikTokBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adHolder, @NonNull WebView adWebView,
      @NonNull BrowserToolbarAiBinding browserToolbar,
      @NonNull FloatingActionButton downloadFab, @NonNull FloatingActionButton downloadVideoFab,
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
  public static ActivityTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the new root stays detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout root, which bind needs, rather than the
    // parent; when requested, the step below attaches it.
    View root = inflater.inflate(R.layout.activity_tik_tok, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikTokBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this labelled block leaves the missing
    // view's ID in id for the message below. Views are checked in the order written, and only the
    // first absent one is reported.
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
      View browserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (browserToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found, so the nested bind never gets null.
      BrowserToolbarAiBinding browserToolbarBinding = BrowserToolbarAiBinding.bind(browserToolbar);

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

      // No lookup happens here, so id keeps the previous ID; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException before simpleWebView is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.simpleWebView;
      WebView simpleWebView = ViewBindings.findChildViewById(rootView, id);
      if (simpleWebView == null) {
        break missingId;
      }

      // rootView is cast again, so the rootView and main fields refer to one object.
      return new ActivityTikTokBinding((ConstraintLayout) rootView, adHolder, adWebView,
          browserToolbarBinding, downloadFab, downloadVideoFab, downloadVideoFabText,
          fbBannerContainer, loadingPageProgress, main, simpleWebView);
    }
    // Yields, for example, "Missing required view with ID:
    // io.talveren.download_app:id/simpleWebView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
