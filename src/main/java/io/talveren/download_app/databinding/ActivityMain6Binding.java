/*
 * Binds the views of the activity_main6 layout to typed fields so that callers need no
 * findViewById. Either inflate overload builds the layout and passes its root to bind, which looks
 * up each required child by ID in a fixed order and hands them to the private constructor once all
 * are found. bind also works on a root inflated elsewhere. If any lookup fails, bind throws before
 * building an instance, so every public field of a returned binding is set.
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

public final class ActivityMain6Binding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns the same ConstraintLayout that bind
   * received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adHolder;

  @NonNull
  public final WebView adWebView;

  /**
   * Holds the binding built from the view under browser_toolbar rather than that raw View.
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

  @NonNull
  public final WebView simpleWebView;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why the NonNull fields hold.
   */
  private ActivityMain6Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adHolder,
      @NonNull WebView adWebView, @NonNull BrowserToolbarAiBinding browserToolbar,
      @NonNull FloatingActionButton downloadFab, @NonNull FloatingActionButton downloadVideoFab,
      @NonNull TextView downloadVideoFabText, @NonNull LinearLayout fbBannerContainer,
      @NonNull ProgressBar loadingPageProgress, @NonNull WebView simpleWebView) {
    this.rootView = rootView;
    this.adHolder = adHolder;
    this.adWebView = adWebView;
    this.browserToolbar = browserToolbar;
    this.downloadFab = downloadFab;
    this.downloadVideoFab = downloadVideoFab;
    this.downloadVideoFabText = downloadVideoFabText;
    this.fbBannerContainer = fbBannerContainer;
    this.loadingPageProgress = loadingPageProgress;
    this.simpleWebView = simpleWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent, when given, only supplies layout params and root
    // stays the layout's own root, which is the view bind needs; attaching happens in the step
    // below.
    View root = inflater.inflate(R.layout.activity_main6, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain6Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a null result that breaks out of this
    // labelled block leaves id naming the missing view for the message below. The first missing
    // view in this order is the one reported: if adWebView and simpleWebView are both absent, only
    // adWebView is named.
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
      // Reached only after the toolbar view is found, so bind always receives a non-null view.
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

      id = R.id.simpleWebView;
      WebView simpleWebView = ViewBindings.findChildViewById(rootView, id);
      if (simpleWebView == null) {
        break missingId;
      }

      // A layout root that is not a ConstraintLayout fails here with ClassCastException, after
      // every child lookup has passed.
      return new ActivityMain6Binding((ConstraintLayout) rootView, adHolder, adWebView,
          browserToolbarBinding, downloadFab, downloadVideoFab, downloadVideoFabText,
          fbBannerContainer, loadingPageProgress, simpleWebView);
    }
    // The full resource name makes the message read, for example, "Missing required view with ID:
    // io.talveren.download_app:id/simpleWebView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
