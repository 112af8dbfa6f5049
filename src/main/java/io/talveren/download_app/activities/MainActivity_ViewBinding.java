/*
 * Binds MainActivity's drawer layout, header views and navigation menu rows, and routes each row's
 * click to a matching MainActivity method. The constructor looks every view up by id in the source
 * view, writes seven of them straight into the activity's fields, and keeps the eleven clickable
 * rows here so their listeners can be removed later. unbind reverses this: it clears the activity
 * fields, detaches each row listener and drops the row references. A binding can be unbound only
 * once.
 */
package io.talveren.download_app.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MainActivity target;

  /**
   * Each menu field keeps its row view only so unbind can remove the listener installed on it.
   */
  private View signInMenuView;

  private View homeMenuView;

  private View exploreMenuView;

  private View subscriptionMenuView;

  private View playlistMenuView;

  private View watchHistoryMenuView;

  private View watchLaterMenuView;

  private View downloadsMenuView;

  private View settingsMenuView;

  private View shareMenuView;

  private View aboutMenuView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * content view must already be set, or the required lookups below throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error message.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
    target.signInIcon = Utils.findRequiredViewAsType(source, R.id.sign_in_icon, "field 'signInIcon'", RelativeLayout.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    // headerView is bound as a plain View, so no class check is applied to it.
    target.headerView = Utils.findRequiredView(source, R.id.header_view, "field 'headerView'");
    // The view local is reused for every row: found by id, stored in its field, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.menu_sign_in, "method 'onMenuSignIn'");
    signInMenuView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession and
    // forwards the rest to doClick, so a rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_home, "method 'onMenuHome'");
    homeMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_explore, "method 'onMenuExplore'");
    exploreMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuExplore();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_subscription, "method 'onMenuSubscription'");
    subscriptionMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSubscription();
      }
    });
    // Row ids and handler names are paired one by one; the playlist row calls onSavedPlaylist and
    // the downloads row calls onActionDownloads, and each name must exist on MainActivity.
    view = Utils.findRequiredView(source, R.id.menu_playlist, "method 'onSavedPlaylist'");
    playlistMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavedPlaylist();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_watch_history, "method 'onWatchHistory'");
    watchHistoryMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_watch_later, "method 'onWatchLater'");
    watchLaterMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchLater();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_downloads, "method 'onActionDownloads'");
    downloadsMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionDownloads();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_settings, "method 'onMenuSettings'");
    settingsMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_share, "method 'onMenuShare'");
    shareMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_about, "method 'onMenuAbout'");
    aboutMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuAbout();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled so the activity's fields can
    // still be cleared below.
    MainActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.drawerLayout = null;
    target.username = null;
    target.userAvatar = null;
    target.userInfo = null;
    target.signInIcon = null;
    target.appVersion = null;
    target.headerView = null;

    // Each listener is detached before the row reference is dropped, because the listener holds
    // the activity through the captured target and would otherwise stay attached to the row.
    signInMenuView.setOnClickListener(null);
    signInMenuView = null;
    homeMenuView.setOnClickListener(null);
    homeMenuView = null;
    exploreMenuView.setOnClickListener(null);
    exploreMenuView = null;
    subscriptionMenuView.setOnClickListener(null);
    subscriptionMenuView = null;
    playlistMenuView.setOnClickListener(null);
    playlistMenuView = null;
    watchHistoryMenuView.setOnClickListener(null);
    watchHistoryMenuView = null;
    watchLaterMenuView.setOnClickListener(null);
    watchLaterMenuView = null;
    downloadsMenuView.setOnClickListener(null);
    downloadsMenuView = null;
    settingsMenuView.setOnClickListener(null);
    settingsMenuView = null;
    shareMenuView.setOnClickListener(null);
    shareMenuView = null;
    aboutMenuView.setOnClickListener(null);
    aboutMenuView = null;
  }
}
