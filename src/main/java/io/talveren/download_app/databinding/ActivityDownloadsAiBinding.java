/*
 * Wraps the activity_downloads_ai layout, whose root is a LinearLayout, and exposes seven children
 * as final fields: a toolbar, a tab strip, a ViewPager2, an ad banner view, an ad WebView and two
 * LinearLayout containers. inflate creates the tree and delegates to bind. bind looks the children
 * up in a fixed order and builds the object only when every lookup succeeds. The first absent view
 * in that order ends binding with a NullPointerException that carries its resource name, so a
 * partly bound object is never returned.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import io.talveren.download_app.R;

public final class ActivityDownloadsAiBinding implements ViewBinding {
  /**
   * The root is a LinearLayout. bind casts the view it receives to this type, so a view of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adHolderDetail;

  /**
   * AdView from the Google Mobile Ads library. This class only holds the reference and starts no
   * ad loading.
   */
  @NonNull
  public final AdView adViewDetailAct;

  @NonNull
  public final WebView adWebView;

  @NonNull
  public final LinearLayout fbBannerContainerDetail;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A view of a different class under R.id.viewPager would fail the implicit cast in bind's typed
   * lookup.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance has passed bind's seven null checks.
   */
  private ActivityDownloadsAiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adHolderDetail, @NonNull AdView adViewDetailAct,
      @NonNull WebView adWebView, @NonNull LinearLayout fbBannerContainerDetail,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adHolderDetail = adHolderDetail;
    this.adViewDetailAct = adViewDetailAct;
    this.adWebView = adWebView;
    this.fbBannerContainerDetail = fbBannerContainerDetail;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadsAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadsAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so that bind receives the inflated root rather than the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_downloads_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadsAiBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in this order: adHolder_detail, adViewDetailAct, adWebView,
    // fb_banner_container_detail, tabLayout, toolbar, viewPager. If both toolbar and viewPager are
    // missing, only toolbar is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.adHolder_detail;
      LinearLayout adHolderDetail = ViewBindings.findChildViewById(rootView, id);
      if (adHolderDetail == null) {
        break missingId;
      }

      id = R.id.adViewDetailAct;
      AdView adViewDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (adViewDetailAct == null) {
        break missingId;
      }

      id = R.id.adWebView;
      WebView adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      id = R.id.fb_banner_container_detail;
      LinearLayout fbBannerContainerDetail = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerContainerDetail == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All seven views are non-null here. The cast requires the root to be a LinearLayout.
      return new ActivityDownloadsAiBinding((LinearLayout) rootView, adHolderDetail, adViewDetailAct,
          adWebView, fbBannerContainerDetail, tabLayout, toolbar, viewPager);
    }
    // Resolves the last id tried into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
