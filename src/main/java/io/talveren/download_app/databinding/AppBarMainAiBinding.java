/*
 * Holds typed references to the views of the app_bar_main_ai layout: a toolbar, tab strip, view
 * pager, app bar and several ad containers under a RelativeLayout root. Callers either inflate the
 * layout through one of the inflate overloads, which then hand the new root to bind, or pass a
 * root they already have straight to bind. bind looks up each required child by id in a fixed
 * order and either builds the binding with all eight child views or throws on the first one it
 * cannot find. Every field is final, so a binding keeps the same views for its whole life.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class AppBarMainAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adHolderAppBarMain;

  @NonNull
  public final AdView adViewBaseDrawer;

  @NonNull
  public final WebView adWebView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout fbBannerContainerAppBarMain;

  @NonNull
  public final TabLayout tabslayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private AppBarMainAiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adHolderAppBarMain, @NonNull AdView adViewBaseDrawer,
      @NonNull WebView adWebView, @NonNull AppBarLayout appbarlayout,
      @NonNull LinearLayout fbBannerContainerAppBarMain, @NonNull TabLayout tabslayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adHolderAppBarMain = adHolderAppBarMain;
    this.adViewBaseDrawer = adViewBaseDrawer;
    this.adWebView = adWebView;
    this.appbarlayout = appbarlayout;
    this.fbBannerContainerAppBarMain = fbBannerContainerAppBarMain;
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
  public static AppBarMainAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which is
    // what bind needs; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.app_bar_main_ai, parent, false);
    // With attachToParent true and a null parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a missing view breaks out of this block with id
    // still naming that view and the code after the block can report it.
    missingId: {
      id = R.id.adHolderAppBarMain;
      LinearLayout adHolderAppBarMain = ViewBindings.findChildViewById(rootView, id);
      if (adHolderAppBarMain == null) {
        break missingId;
      }

      id = R.id.adViewBaseDrawer;
      AdView adViewBaseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (adViewBaseDrawer == null) {
        break missingId;
      }

      id = R.id.adWebView;
      WebView adWebView = ViewBindings.findChildViewById(rootView, id);
      if (adWebView == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.fb_banner_container_appBarMain;
      LinearLayout fbBannerContainerAppBarMain = ViewBindings.findChildViewById(rootView, id);
      if (fbBannerContainerAppBarMain == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type would throw
      // ClassCastException here.
      return new AppBarMainAiBinding((RelativeLayout) rootView, adHolderAppBarMain, adViewBaseDrawer,
          adWebView, appbarlayout, fbBannerContainerAppBarMain, tabslayout, toolbar, viewpager);
    }
    // Example: if adHolderAppBarMain and adViewBaseDrawer are found but adWebView is not, id is
    // R.id.adWebView and the message reads Missing required view with ID: <package>:id/adWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
