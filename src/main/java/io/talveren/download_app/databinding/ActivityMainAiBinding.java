/*
 * Gives typed access to the views of the activity_main_ai layout. The inflate overloads create the
 * layout and pass its root to bind. bind resolves each required child by ID in a set order, reuses
 * the root itself as the container field, and builds the binding only when every lookup succeeds.
 * Otherwise it throws with the resource name of the first view it could not find, so a returned
 * binding never has an unset field.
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

public final class ActivityMainAiBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that the public container field holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adHolder;

  @NonNull
  public final WebView adWebView;

  @NonNull
  public final BrowserToolbarAiBinding browserToolbar;

  /**
   * Not looked up by ID: bind casts the root view itself, so this and rootView refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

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
   * Private, so bind is the only way to build an instance, and it calls this only once all views
   * are found.
   */
  private ActivityMainAiBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adHolder,
      @NonNull WebView adWebView, @NonNull BrowserToolbarAiBinding browserToolbar,
      @NonNull ConstraintLayout container, @NonNull FloatingActionButton downloadFab,
      @NonNull FloatingActionButton downloadVideoFab, @NonNull TextView downloadVideoFabText,
      @NonNull LinearLayout fbBannerContainer, @NonNull ProgressBar loadingPageProgress,
      @NonNull WebView simpleWebView) {
    this.rootView = rootView;
    this.adHolder = adHolder;
    this.adWebView = adWebView;
    this.browserToolbar = browserToolbar;
    this.container = container;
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
  public static ActivityMainAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the new root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout root rather than the parent, and the
    // parent is used only to supply layout params.
    View root = inflater.inflate(R.layout.activity_main_ai, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAiBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that a break out of this labelled block leaves id
    // holding the ID of the view that was not found. Lookups run in the order written, so only the
    // first absent view is reported.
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
      // Wraps the toolbar view in its own binding, and that binding is what the public field
      // exposes.
      BrowserToolbarAiBinding browserToolbarBinding = BrowserToolbarAiBinding.bind(browserToolbar);

      // This step does no lookup, so it neither updates id nor can break out of the block; a root
      // of another type fails here with ClassCastException, before download_fab is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // rootView is cast again here, so the rootView and container fields hold the same object.
      return new ActivityMainAiBinding((ConstraintLayout) rootView, adHolder, adWebView,
          browserToolbarBinding, container, downloadFab, downloadVideoFab, downloadVideoFabText,
          fbBannerContainer, loadingPageProgress, simpleWebView);
    }
    // getResourceName yields "package:type/name", for example "io.talveren.download_app:id/adHolder",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
