/*
 * Holds typed references to the views of the activity_imgur_web layout, so callers reach them
 * without repeated findViewById calls. A caller gets an instance from inflate, which builds the
 * layout and passes its root to bind, or from bind on a tree that is already inflated. bind looks
 * up each required child by id in a fixed order and throws on the first one it cannot find. All
 * references are final and set once in the constructor, so a binding stays tied to one view tree;
 * inflating again yields a new binding.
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

public final class ActivityImgurWebBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adHolder;

  @NonNull
  public final WebView adWebView;

  /**
   * A nested binding over the included toolbar view rather than the raw view, so the toolbar's
   * children are reached through this object.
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
   * The same object as rootView; bind takes it from the root itself because the root is not among
   * its own children and so cannot be found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView simpleWebView;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null.
   */
  private ActivityImgurWebBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adHolder,
      @NonNull WebView adWebView, @NonNull BrowserToolbarAiBinding browserToolbar,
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
  public static ActivityImgurWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgurWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below; the parent is still
    // passed so its layout params are applied to the root. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_imgur_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityImgurWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Labeled block: each failed lookup jumps past the return, and id still holds the id that was
    // not found.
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
      // Runs only after the null check, so the nested bind always gets a real view.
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

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.simpleWebView;
      WebView simpleWebView = ViewBindings.findChildViewById(rootView, id);
      if (simpleWebView == null) {
        break missingId;
      }

      return new ActivityImgurWebBinding((ConstraintLayout) rootView, adHolder, adWebView,
          binding_browserToolbar, downloadFab, downloadVideoFab, downloadVideoFabText,
          fbBannerContainer, loadingPageProgress, main, simpleWebView);
    }
    // getResourceName gives the full package:type/entry name, so the message points to the exact
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
