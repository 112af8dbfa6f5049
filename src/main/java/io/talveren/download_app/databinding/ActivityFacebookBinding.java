/*
 * Wraps the activity_facebook layout and exposes its WebViews, floating buttons, progress bar,
 * banner containers and a nested binding for an included toolbar. inflate creates the tree and
 * hands it to bind, which resolves each child by id in a fixed order. The browser_toolbar view is
 * itself bound with BrowserToolbarAiBinding.bind, so its inner views are resolved during this same
 * call. The root is also stored a second time in the main field, and a missing child stops binding
 * with an exception rather than leaving a field null.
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

public final class ActivityFacebookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adHolder;

  @NonNull
  public final WebView adWebView;

  /**
   * Holds a binding object rather than a view. The toolbar subtree is resolved by its own bind,
   * and its views are reached through this field.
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
   * The same object as rootView. bind assigns the cast root here instead of looking up a child, so
   * main and getRoot() return the identical ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView simpleWebView;

  /**
   * Private, so every instance comes from bind with all lookups, including the nested toolbar
   * binding, already done.
   */
  private ActivityFacebookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adHolder, @NonNull WebView adWebView,
      @NonNull BrowserToolbarAiBinding browserToolbar, @NonNull FloatingActionButton downloadFab,
      @NonNull FloatingActionButton downloadVideoFab, @NonNull TextView downloadVideoFabText,
      @NonNull LinearLayout fbBannerContainer, @NonNull ProgressBar loadingPageProgress,
      @NonNull ConstraintLayout main, @NonNull WebView simpleWebView) {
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
  public static ActivityFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so that bind receives the inflated root rather than the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order. For example, if download_fab is missing, the toolbar has already
    // been bound before the break, and the error names download_fab.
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
      // Looked up as a plain View because its contents are handled by the nested binding on the
      // next step.
      View browserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (browserToolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, not through the
      // missingId path below.
      BrowserToolbarAiBinding binding_browserToolbar = BrowserToolbarAiBinding.bind(browserToolbar);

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

      // Needs no lookup because main is the root itself. This cast and the one in the return
      // statement apply to the same object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.simpleWebView;
      WebView simpleWebView = ViewBindings.findChildViewById(rootView, id);
      if (simpleWebView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null and the nested toolbar binding completed.
      return new ActivityFacebookBinding((ConstraintLayout) rootView, adHolder, adWebView,
          binding_browserToolbar, downloadFab, downloadVideoFab, downloadVideoFabText,
          fbBannerContainer, loadingPageProgress, main, simpleWebView);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
