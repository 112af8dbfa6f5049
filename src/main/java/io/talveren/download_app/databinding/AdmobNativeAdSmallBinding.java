/*
 * Binds the admob_native_ad_small layout, whose root is a NativeAdView holding an advertiser_view
 * container, a background ConstraintLayout, the text views primary, secondary and body, a cta
 * button, a media view and a rating bar. Compared with the medium layout there is no icon,
 * ad_label or ad choices lookup. bind resolves eight children by id in a fixed order and throws a
 * NullPointerException naming the first missing id. The root fills both rootView and nativeAdView.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import io.talveren.download_app.R;

public final class AdmobNativeAdSmallBinding implements ViewBinding {
  /**
   * Same object as nativeAdView; getRoot returns it.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final LinearLayout advertiserView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final MediaView mediaView;

  /**
   * Filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private AdmobNativeAdSmallBinding(@NonNull NativeAdView rootView,
      @NonNull LinearLayout advertiserView, @NonNull ConstraintLayout background,
      @NonNull TextView body, @NonNull MaterialButton cta, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull TextView primary, @NonNull RatingBar ratingBar,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.advertiserView = advertiserView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; with attachToParent true the
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.admob_native_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is advertiser_view, background, body, cta, media_view, primary, rating_bar,
   * secondary; the earliest missing one is reported.
   */
  @NonNull
  public static AdmobNativeAdSmallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each break leaves id holding the failed lookup for the message built after the block.
    missingId: {
      id = R.id.advertiser_view;
      LinearLayout advertiserView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // Runs after five lookups succeed; a root that is not a NativeAdView throws
      // ClassCastException here, before primary is checked.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new AdmobNativeAdSmallBinding((NativeAdView) rootView, advertiserView, background,
          body, cta, mediaView, nativeAdView, primary, ratingBar, secondary);
    }
    // For example, a missing rating_bar with all earlier views present gives a message ending in
    // id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
