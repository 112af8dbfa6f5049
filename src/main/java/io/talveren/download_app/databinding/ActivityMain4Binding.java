/*
 * Binds the activity_main4 layout to final fields: two WebViews, an ad holder and banner
 * container, two floating action buttons and a progress bar under a ConstraintLayout root. inflate
 * builds the layout and calls bind, which resolves all seven children in a fixed order and throws
 * naming the first absent one. Unlike some other bindings here, no nested binding is involved, so
 * every field is a plain view.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.talveren.download_app.R;

public final class ActivityMain4Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so only a root of that
   * type binds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so if it is missing the exception names it before any other view.
   */
  @NonNull
  public final WebView Web;

  @NonNull
  public final LinearLayout adHolder;

  @NonNull
  public final WebView adWebView;

  @NonNull
  public final FloatingActionButton downloadFab;

  @NonNull
  public final FloatingActionButton downloadVideoFab;

  @NonNull
  public final LinearLayout fbBannerContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, after every view has been found and checked for
   * null.
   */
  private ActivityMain4Binding(@NonNull ConstraintLayout rootView, @NonNull WebView Web,
      @NonNull LinearLayout adHolder, @NonNull WebView adWebView,
      @NonNull FloatingActionButton downloadFab, @NonNull FloatingActionButton downloadVideoFab,
      @NonNull LinearLayout fbBannerContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.Web = Web;
    this.adHolder = adHolder;
    this.adWebView = adWebView;
    this.downloadFab = downloadFab;
    this.downloadVideoFab = downloadVideoFab;
    this.fbBannerContainer = fbBannerContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false; any attaching is done by hand below, after inflation.
    View root = inflater.inflate(R.layout.activity_main4, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMain4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the id that was not found.
    missingId: {
      id = R.id.Web;
      WebView Web = ViewBindings.findChildViewById(rootView, id);
      if (Web == null) {
        break missingId;
      }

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

      id = R.id.fb_banner_container;
      LinearLayout fbBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups return views; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityMain4Binding((ConstraintLayout) rootView, Web, adHolder, adWebView,
          downloadFab, downloadVideoFab, fbBannerContainer, progressBar);
    }
    // getResourceName turns that id into its full resource name, so the message points to the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
