/*
 * Connects MainActivityProTube to its drawer layout: the constructor looks up seven views into the
 * activity's fields and gives each of eleven menu items a click listener that calls the matching
 * activity method, keeping those menu views in its own fields. unbind reverses this by clearing
 * the activity fields and listeners, and may run only once per binding object. The activity's
 * fields and handler methods must be reachable from this class, which shares its package.
 */
package io.talveren.download_app;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivityProTube_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private MainActivityProTube target;

  /**
   * Each menu view is kept so unbind can detach the listener that was set on it.
   */
  private View menuSignInView;
  private View menuHomeView;
  private View menuExploreView;
  private View menuSubscriptionView;
  private View menuPlaylistView;
  private View menuWatchHistoryView;
  private View menuWatchLaterView;
  private View menuDownloadsView;
  private View menuSettingsView;
  private View menuShareView;
  private View menuAboutView;

  /**
   * Searches the whole window through the decor view, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public MainActivityProTube_ViewBinding(MainActivityProTube target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws, and the quoted description names the field or
   * handler in the message.
   */
  public MainActivityProTube_ViewBinding(final MainActivityProTube target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, R.id.user_info, "field 'userInfo'", TextView.class);
    target.signInIcon = Utils.findRequiredViewAsType(source, R.id.sign_in_icon, "field 'signInIcon'", RelativeLayout.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    target.headerView = Utils.findRequiredView(source, R.id.header_view, "field 'headerView'");
    // One local is reused for every menu item, so it is saved to its field before the next lookup
    // overwrites it.
    View view = Utils.findRequiredView(source, R.id.menu_sign_in, "method 'onMenuSignIn'");
    menuSignInView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until clicking is re-enabled on
    // the main thread, so quick repeated taps call the handler once; the listener captures target
    // and keeps the activity reachable until removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_home, "method 'onMenuHome'");
    menuHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_explore, "method 'onMenuExplore'");
    menuExploreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuExplore();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_subscription, "method 'onMenuSubscription'");
    menuSubscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSubscription();
      }
    });
    // The playlist item calls onSavedPlaylist, and downloads below calls onActionDownloads, so
    // handler names do not all follow the view ids.
    view = Utils.findRequiredView(source, R.id.menu_playlist, "method 'onSavedPlaylist'");
    menuPlaylistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavedPlaylist();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_watch_history, "method 'onWatchHistory'");
    menuWatchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_watch_later, "method 'onWatchLater'");
    menuWatchLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchLater();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_downloads, "method 'onActionDownloads'");
    menuDownloadsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionDownloads();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_settings, "method 'onMenuSettings'");
    menuSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_share, "method 'onMenuShare'");
    menuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_about, "method 'onMenuAbout'");
    menuAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuAbout();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the old activity is still reached
    // for cleanup.
    MainActivityProTube target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected even if the activity
    // object outlives it.
    target.drawerLayout = null;
    target.username = null;
    target.userAvatar = null;
    target.userInfo = null;
    target.signInIcon = null;
    target.appVersion = null;
    target.headerView = null;

    // Removing each listener breaks the link from the views to the captured activity; these fields
    // are non-null because a constructed binding always set all eleven.
    menuSignInView.setOnClickListener(null);
    menuSignInView = null;
    menuHomeView.setOnClickListener(null);
    menuHomeView = null;
    menuExploreView.setOnClickListener(null);
    menuExploreView = null;
    menuSubscriptionView.setOnClickListener(null);
    menuSubscriptionView = null;
    menuPlaylistView.setOnClickListener(null);
    menuPlaylistView = null;
    menuWatchHistoryView.setOnClickListener(null);
    menuWatchHistoryView = null;
    menuWatchLaterView.setOnClickListener(null);
    menuWatchLaterView = null;
    menuDownloadsView.setOnClickListener(null);
    menuDownloadsView = null;
    menuSettingsView.setOnClickListener(null);
    menuSettingsView = null;
    menuShareView.setOnClickListener(null);
    menuShareView = null;
    menuAboutView.setOnClickListener(null);
    menuAboutView = null;
  }
}
