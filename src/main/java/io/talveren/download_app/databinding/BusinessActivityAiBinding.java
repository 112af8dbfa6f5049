/*
 * Holds typed references to the business_activity_ai layout: an app bar with toolbar and tabs, a
 * view pager, and ad containers under a RelativeLayout root. Either inflate overload builds the
 * root and passes it to bind, or a caller hands bind a root it already has. bind resolves all
 * seven child views by id in a fixed order, stopping at the first one missing and throwing with
 * its resource name, so a binding is only ever built with every view present.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.talveren.download_app.R;

public final class BusinessActivityAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adHolder;

  @NonNull
  public final AdView adViewbusinessActivity;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout fbBannerContainerBusinessActivity;

  @NonNull
  public final TabLayout tabslayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private BusinessActivityAiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adHolder, @NonNull AdView adViewbusinessActivity,
      @NonNull AppBarLayout appbarlayout, @NonNull LinearLayout fbBannerContainerBusinessActivity,
      @NonNull TabLayout tabslayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adHolder = adHolder;
    this.adViewbusinessActivity = adViewbusinessActivity;
    this.appbarlayout = appbarlayout;
    this.fbBannerContainerBusinessActivity = fbBannerContainerBusinessActivity;
    this.tabslayout = tabslayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent;
    // bind must receive that root.
    View root = inflater.inflate(R.layout.business_activity_ai, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, with id left at the view that failed.
    missingId: {
      id = R.id.adHolder;
      LinearLayout adHolder = ViewBindings.findChildViewById(rootView, id);
      if (adHolder == null) {
        break missingId;
      }

      id = R.id.adViewbusinessActivity;
      AdView adViewbusinessActivity = ViewBindings.findChildViewById(rootView, id);
      if (adViewbusinessActivity == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.fb_banner_container_businessActivity;
      LinearLayout fbBannerContainerBusinessActivity = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerContainerBusinessActivity == null) {
        break missingId;
      }

      id = R.id.tabslayout;
      TabLayout tabslayout = ViewBindings.findChildViewById(rootView, id);
      if (tabslayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException here.
      return new BusinessActivityAiBinding((RelativeLayout) rootView, adHolder,
          adViewbusinessActivity, appbarlayout, fbBannerContainerBusinessActivity, tabslayout,
          toolbar, viewpager);
    }
    // Example: if adHolder is found but adViewbusinessActivity is not, id is
    // R.id.adViewbusinessActivity and the message reads Missing required view with ID:
    // <package>:id/adViewbusinessActivity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
