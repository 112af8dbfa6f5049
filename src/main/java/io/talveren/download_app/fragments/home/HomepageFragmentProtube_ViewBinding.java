/*
 * Connects a HomepageFragmentProtube to its inflated layout. The constructor looks up ten views by
 * id in source, stores three of them (login button, download button, avatar image) in the
 * fragment's fields, and routes a click on each of the ten to one of the fragment's handler
 * methods. It keeps its own reference to every clicked view so that unbind can later detach the
 * listeners and drop both its references and the fragment's fields. The constructor needs the
 * layout to exist already, and unbind works only once; a second call throws.
 */
package io.talveren.download_app.fragments.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

public class HomepageFragmentProtube_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and the clicks; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private HomepageFragmentProtube target;

  /**
   * Clicked views are kept here as well as in the fragment because several, such as download or
   * search, have no fragment field, and unbind still needs them to clear their listeners.
   */
  private View viewActionLogin;

  private View viewActionDownload;

  private View viewUserAvatar;

  private View viewDownload;

  private View viewActionNotifications;

  private View viewSearchView;

  private View viewSearch;

  private View viewExplore;

  private View viewNavDrawerMenu;

  private View viewFloatingActionButton;

  public HomepageFragmentProtube_ViewBinding(final HomepageFragmentProtube target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.action_login, "field 'actionLogin' and method 'onActionLogin'");
    // castView throws if the view found is not an ImageButton, so a layout change of widget type
    // fails here rather than later.
    target.actionLogin = Utils.castView(view, R.id.action_login, "field 'actionLogin'", ImageButton.class);
    viewActionLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_download, "field 'actionDownload' and method 'onActionDownloads'");
    target.actionDownload = Utils.castView(view, R.id.action_download, "field 'actionDownload'", ImageButton.class);
    viewActionDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionDownloads();
      }
    });
    // The avatar and the login button share onActionLogin, so a click on either runs the same
    // handler.
    view = Utils.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onActionLogin'");
    target.userAvatar = Utils.castView(view, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    viewUserAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionLogin();
      }
    });
    // From here on the views are only click targets: no fragment field is set, so this binding
    // holds the sole reference.
    view = Utils.findRequiredView(source, R.id.download, "method 'onDownloads'");
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloads();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_notifications, "method 'onActionNotifications'");
    viewActionNotifications = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionNotifications();
      }
    });
    // search_view and search are two separate views, both routed to onSearch.
    view = Utils.findRequiredView(source, R.id.search_view, "method 'onSearch'");
    viewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.explore, "method 'onExplore'");
    viewExplore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplore();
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
    view = Utils.findRequiredView(source, R.id.floating_action_button, "method 'onBackToTop'");
    viewFloatingActionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToTop();
      }
    });
  }

  @Override
  public void unbind() {
    HomepageFragmentProtube target = this.target;
    // Copying target into a local first lets this check reject a second unbind before anything is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields assigned in the constructor are cleared on the fragment.
    target.actionLogin = null;
    target.actionDownload = null;
    target.userAvatar = null;

    // Removing each listener drops the anonymous listener's hold on the fragment, and nulling the
    // field then releases the view itself.
    viewActionLogin.setOnClickListener(null);
    viewActionLogin = null;
    viewActionDownload.setOnClickListener(null);
    viewActionDownload = null;
    viewUserAvatar.setOnClickListener(null);
    viewUserAvatar = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewActionNotifications.setOnClickListener(null);
    viewActionNotifications = null;
    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewExplore.setOnClickListener(null);
    viewExplore = null;
    viewNavDrawerMenu.setOnClickListener(null);
    viewNavDrawerMenu = null;
    viewFloatingActionButton.setOnClickListener(null);
    viewFloatingActionButton = null;
  }
}
