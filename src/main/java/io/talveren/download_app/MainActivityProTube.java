package io.talveren.download_app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import butterknife.ButterKnife;

import io.talveren.download_app.activities.AboutActivity;
import io.talveren.download_app.activities.SettingsActivity;
import io.talveren.download_app.databinding.ActivityMainProTubeBinding;
import io.talveren.download_app.fragments.BackPressable;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.ImageUtils;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.SharedUtils;
import io.talveren.download_app.util.ThemeHelper;

/**
 * The YouTube client's main screen: the screens in fragment_holder, the home feed first, and a
 * navigation drawer with the signed-in user and the menu. The drawer views and handlers are bound
 * by the checked-in *_ViewBinding classes (this one's and activities.MainActivity's, which reaches
 * them from another package, hence public).
 */
public class MainActivityProTube extends AppCompatActivity {
    /**
     * Boolean extra (from the notification settings): open the list of subscribed channels.
     */
    public static final String EXTRA_CHANNEL_SETTINGS = "channel_settings";

    public DrawerLayout drawerLayout;
    public TextView username;
    public ImageView userAvatar;
    public TextView userInfo;
    public RelativeLayout signInIcon;
    public TextView appVersion;
    public View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        ActivityMainProTubeBinding binding = ActivityMainProTubeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Finds this class's _ViewBinding by name (MainActivity_ViewBinding for MainActivity).
        ButterKnife.bind(this);

        appVersion.setText(getString(R.string.version, BuildConfig.VERSION_NAME));
        getAccount();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });

        if (savedInstanceState == null) {
            openStartScreen();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The settings screen sets this flag when the theme changes: take the new theme on return.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (preferences.getBoolean("key_theme_change", false)) {
            preferences.edit().putBoolean("key_theme_change", false).apply();
            recreate();
        }
    }

    private void openStartScreen() {
        // The "Url" and "siteType" extras of the ad gate are null on the way here; nothing reads them.
        NavigationHelper.openHomeFragment(getSupportFragmentManager());
        if (getIntent().getBooleanExtra(EXTRA_CHANNEL_SETTINGS, false)) {
            // The all-subscriptions screen (channels with their notification bells), over home.
            NavigationHelper.openSubscriptionsFragment(getSupportFragmentManager());
        }
    }

    /**
     * Fills the drawer header: the saved user name, e-mail and avatar when signed in, the sign-in
     * entry when not.
     */
    public void getAccount() {
        if (AppUtils.isLoggedIn()) {
            signInIcon.setVisibility(View.GONE);
            userAvatar.setVisibility(View.VISIBLE);
            String name = AppUtils.getUserName();
            username.setText(TextUtils.isEmpty(name) ? getString(R.string.drawer_account) : name);
            userInfo.setText(AppUtils.getUserEmail());
            ImageUtils.loadAvatar(this, userAvatar, AppUtils.getUserAvatar());
        } else {
            signInIcon.setVisibility(View.VISIBLE);
            userAvatar.setVisibility(View.GONE);
            username.setText(R.string.drawer_sign_in);
            userInfo.setText(R.string.drawer_sign_in_hint);
        }
    }

    public void openDrawerMenu() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    private void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Back: closes the drawer, else lets a BackPressable screen handle it, else goes back one
     * screen, else leaves.
     */
    private void onBack() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment current = fm.findFragmentById(R.id.fragment_holder);
        if (current instanceof BackPressable && ((BackPressable) current).onBackPressed()) {
            return;
        }
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    public void onMenuSignIn() {
        closeDrawer();
        if (AppUtils.isLoggedIn()) {
            NavigationHelper.openAccountFragment(getSupportFragmentManager());
        } else {
            NavigationHelper.openPreLoginFragment(getSupportFragmentManager());
        }
    }

    public void onMenuHome() {
        closeDrawer();
        NavigationHelper.openHomeFragment(getSupportFragmentManager());
    }

    public void onMenuExplore() {
        closeDrawer();
        NavigationHelper.openDiscoverFragment(getSupportFragmentManager());
    }

    public void onMenuSubscription() {
        closeDrawer();
        NavigationHelper.openFeedsFragment(getSupportFragmentManager());
    }

    public void onSavedPlaylist() {
        closeDrawer();
        NavigationHelper.openLibraryPlaylistFragment(getSupportFragmentManager());
    }

    public void onWatchHistory() {
        closeDrawer();
        NavigationHelper.openWatchHistoryFragment(getSupportFragmentManager());
    }

    public void onWatchLater() {
        closeDrawer();
        NavigationHelper.openWatchLaterFragment(getSupportFragmentManager());
    }

    public void onActionDownloads() {
        closeDrawer();
        NavigationHelper.openDownloads(this);
    }

    public void onMenuSettings() {
        closeDrawer();
        startActivity(new Intent(this, SettingsActivity.class));
    }

    public void onMenuShare() {
        closeDrawer();
        SharedUtils.shareUrl(this, getString(R.string.app_name) + "\n"
                + "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID);
    }

    public void onMenuAbout() {
        closeDrawer();
        startActivity(new Intent(this, AboutActivity.class));
    }
}
