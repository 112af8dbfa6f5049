/*
 * Binds a HomepageFragment to its layout in the same way. The constructor fills four fragment
 * fields (toolbar, tab layout, view pager, download button) and attaches clicks on three views to
 * the fragment's handlers, and unbind undoes both. Unbind works only once, because the target
 * reference doubles as the bound flag.
 */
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

  private View viewActionDownload;

  private View viewYtButton;

  private View viewNavDrawerMenu;

  public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and type check and throws if the id is missing or the
    // view has the wrong type; these three fields get no click handler, so no view reference is
    // kept for them.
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
    // The YT button and the nav drawer menu set no fragment field; only this binding keeps their
    // views, so that unbind can clear their listeners.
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
    HomepageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means any later unbind fails at the check above.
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
