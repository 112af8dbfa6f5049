package io.talveren.download_app.fragments.home;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.talveren.download_app.R;

public class HomepageFragment_ViewBinding implements Unbinder {
  private HomepageFragment target;

  private View view7f0b0108;

  private View view7f0b0170;

  private View view7f0b0094;

  /**
   * Binds the toolbar, tabs, pager and three click handlers; unbind() reverses this once.
   */
  public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.action_download, "field 'actionDownload' and method 'onActionDownloads'");
    target.actionDownload = Utils.castView(view, R.id.action_download, "field 'actionDownload'", ImageButton.class);
    view7f0b0108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionDownloads();
      }
    });
    // The fragment's handler for this button is named Click, and that name is used as it stands.
    view = Utils.findRequiredView(source, R.id.YT_button, "method 'Click'");
    view7f0b0170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_drawer_menu, "method 'onNavDrawerMenu'");
    view7f0b0094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavDrawerMenu();
      }
    });
  }

  @Override
  public void unbind() {
    HomepageFragment target = this.target;
    // Clearing target first makes a repeated unbind fail rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.actionDownload = null;

    // The listeners hold the fragment; removing them releases it from the views.
    view7f0b0108.setOnClickListener(null);
    view7f0b0108 = null;
    view7f0b0170.setOnClickListener(null);
    view7f0b0170 = null;
    view7f0b0094.setOnClickListener(null);
    view7f0b0094 = null;
  }
}
