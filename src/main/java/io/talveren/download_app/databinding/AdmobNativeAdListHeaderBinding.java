/*
 * Binds the admob_native_ad_list_header layout, whose root is itself an AppNativeAdView. bind
 * therefore does no child lookups; it only checks for null and casts. templateView and rootView
 * end up as the same object.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.talveren.download_app.R;
import io.talveren.download_app.adsmanager.nativead.AppNativeAdView;

public final class AdmobNativeAdListHeaderBinding implements ViewBinding {
  @NonNull
  private final AppNativeAdView rootView;

  @NonNull
  public final AppNativeAdView templateView;

  private AdmobNativeAdListHeaderBinding(@NonNull AppNativeAdView rootView,
      @NonNull AppNativeAdView templateView) {
    this.rootView = rootView;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public AppNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeAdListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeAdListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.admob_native_ad_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws a NullPointerException with the message rootView before any cast; a
   * root that is not an AppNativeAdView throws ClassCastException.
   */
  @NonNull
  public static AdmobNativeAdListHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppNativeAdView templateView = (AppNativeAdView) rootView;

    return new AdmobNativeAdListHeaderBinding((AppNativeAdView) rootView, templateView);
  }
}
