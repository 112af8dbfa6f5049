/*
 * Binds a DiscoverFragment's views and click handlers from an inflated layout, and undoes both on
 * unbind. The constructor looks up required views and assigns four of them to the fragment's
 * fields. It attaches debouncing click listeners to three views, which forward to the fragment's
 * handler methods. It keeps those three views so unbind can detach their listeners. unbind clears
 * everything, and calling it a second time throws.
 */
package io.talveren.download_app.fragments.discover;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.talveren.download_app.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * Each of these three fields holds a clicked view only so unbind can remove its listener later.
   */
  private View viewActionDownload;

  private View viewYtButton;

  private View viewNavDrawerMenu;

  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.action_download, "field 'actionDownload' and method 'onActionDownloads'");
    target.actionDownload = Utils.castView(view, R.id.action_download, "field 'actionDownload'", ImageButton.class);
    viewActionDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionDownloads();
      }
    });
    // This view only takes clicks and has no matching fragment field, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.YT_button, "method 'onYtButton'");
    viewYtButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYtButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_drawer_menu, "method 'onNavDrawerMenu'");
    viewNavDrawerMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavDrawerMenu();
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // The target doubles as the bound flag; a null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.actionDownload = null;

    viewActionDownload.setOnClickListener(null);
    viewActionDownload = null;
    viewYtButton.setOnClickListener(null);
    viewYtButton = null;
    viewNavDrawerMenu.setOnClickListener(null);
    viewNavDrawerMenu = null;
  }
}
