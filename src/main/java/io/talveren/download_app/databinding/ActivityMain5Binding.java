/*
 * Binds the activity_main5 layout to final fields, with a ConstraintLayout root. The layout holds
 * two WebViews, a nested toolbar binding, three download buttons each paired with a TextView
 * label, a further download button, a progress bar, and two ad-related containers. inflate builds
 * the tree and passes its root to bind. bind resolves the views in a fixed order, builds the
 * nested toolbar binding from its included view, and throws on the first view it cannot find. The
 * binding keeps these references for the life of that one tree.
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

public final class ActivityMain5Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adHolder;

  @NonNull
  public final WebView adWebView;

  /**
   * A nested binding over the included toolbar, so the toolbar's inner views are reached through
   * this object rather than as fields here.
   */
  @NonNull
  public final BrowserToolbarAiBinding browserToolbar;

  /**
   * Audio, images and video each pair a button with a separate TextView label; bind requires all
   * six views to be present.
   */
  @NonNull
  public final FloatingActionButton downloadAudioFab;

  @NonNull
  public final TextView downloadAudioFabText;

  @NonNull
  public final FloatingActionButton downloadFab;

  @NonNull
  public final FloatingActionButton downloadImagesFab;

  @NonNull
  public final TextView downloadImagesFabText;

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
   * Private, so each argument comes from bind after its null check; the nested toolbar binding is
   * built before this is called.
   */
  private ActivityMain5Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adHolder,
      @NonNull WebView adWebView, @NonNull BrowserToolbarAiBinding browserToolbar,
      @NonNull FloatingActionButton downloadAudioFab, @NonNull TextView downloadAudioFabText,
      @NonNull FloatingActionButton downloadFab, @NonNull FloatingActionButton downloadImagesFab,
      @NonNull TextView downloadImagesFabText, @NonNull FloatingActionButton downloadVideoFab,
      @NonNull TextView downloadVideoFabText, @NonNull LinearLayout fbBannerContainer,
      @NonNull ProgressBar loadingPageProgress, @NonNull WebView simpleWebView) {
    this.rootView = rootView;
    this.adHolder = adHolder;
    this.adWebView = adWebView;
    this.browserToolbar = browserToolbar;
    this.downloadAudioFab = downloadAudioFab;
    this.downloadAudioFabText = downloadAudioFabText;
    this.downloadFab = downloadFab;
    this.downloadImagesFab = downloadImagesFab;
    this.downloadImagesFabText = downloadImagesFabText;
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
  public static ActivityMain5Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; attaching, when asked for, is done by hand next.
    View root = inflater.inflate(R.layout.activity_main5, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws only after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMain5Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Each failed lookup breaks out of this block, and id keeps the id of the view that was
    // missing.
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
      // Runs only after the null check on the included view, so the nested bind always gets a real
      // view; it may throw on its own for missing toolbar children.
      BrowserToolbarAiBinding binding_browserToolbar = BrowserToolbarAiBinding.bind(browserToolbar);

      id = R.id.download_audio_fab;
      FloatingActionButton downloadAudioFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadAudioFab == null) {
        break missingId;
      }

      id = R.id.download_audio_fab_text;
      TextView downloadAudioFabText = ViewBindings.findChildViewById(rootView, id);
      if (downloadAudioFabText == null) {
        break missingId;
      }

      id = R.id.download_fab;
      FloatingActionButton downloadFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadFab == null) {
        break missingId;
      }

      id = R.id.download_images_fab;
      FloatingActionButton downloadImagesFab = ViewBindings.findChildViewById(rootView, id);
      if (downloadImagesFab == null) {
        break missingId;
      }

      id = R.id.download_images_fab_text;
      TextView downloadImagesFabText = ViewBindings.findChildViewById(rootView, id);
      if (downloadImagesFabText == null) {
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

      // Reached only when all thirteen lookups succeed and the nested binding is built; the
      // argument order must match the constructor's parameter list.
      return new ActivityMain5Binding((ConstraintLayout) rootView, adHolder, adWebView,
          binding_browserToolbar, downloadAudioFab, downloadAudioFabText, downloadFab,
          downloadImagesFab, downloadImagesFabText, downloadVideoFab, downloadVideoFabText,
          fbBannerContainer, loadingPageProgress, simpleWebView);
    }
    // getResourceName gives the full resource name of that id, so the message shows which view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
