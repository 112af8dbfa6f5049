/*
 * Binds the gb_activity_ai layout: a toolbar and tab strip inside an app bar, a ViewPager, two
 * LinearLayout containers and a Google Mobile Ads AdView. inflate builds the tree and delegates to
 * bind, which resolves the seven child views in a fixed order and either returns a holder with all
 * of them or throws naming the first absent ID. A binding carries no behavior beyond holding these
 * references; the root is reached through getRoot.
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

public final class GbActivityAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adHolder;

  /**
   * Typed as the Google Mobile Ads AdView; a view of another class under adViewgb fails with a
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final AdView adViewgb;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout fbBannerContainerGb;

  @NonNull
  public final TabLayout tabslayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private GbActivityAiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adHolder,
      @NonNull AdView adViewgb, @NonNull AppBarLayout appbarlayout,
      @NonNull LinearLayout fbBannerContainerGb, @NonNull TabLayout tabslayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adHolder = adHolder;
    this.adViewgb = adViewgb;
    this.appbarlayout = appbarlayout;
    this.fbBannerContainerGb = fbBannerContainerGb;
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
  public static GbActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GbActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gb_activity_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GbActivityAiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is updated before every lookup, so a break leaves it on the missing view; if toolbar is
    // absent, the five lookups before it succeed and the message names toolbar.
    missingId: {
      id = R.id.adHolder;
      LinearLayout adHolder = ViewBindings.findChildViewById(rootView, id);
      if (adHolder == null) {
        break missingId;
      }

      id = R.id.adViewgb;
      AdView adViewgb = ViewBindings.findChildViewById(rootView, id);
      if (adViewgb == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.fb_banner_container_gb;
      LinearLayout fbBannerContainerGb = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerContainerGb == null) {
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

      // The root is cast to RelativeLayout, so a root of any other class fails with a
      // ClassCastException rather than the missing-view error.
      return new GbActivityAiBinding((RelativeLayout) rootView, adHolder, adViewgb, appbarlayout,
          fbBannerContainerGb, tabslayout, toolbar, viewpager);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
