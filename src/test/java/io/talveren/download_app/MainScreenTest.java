/*
 * Drives the main activity under Robolectric with a paused main looper, so nothing posted to the
 * main thread runs until idle or frames moves the clock. The rule starts a local InnerTube server
 * from a home-feed JSON resource around each test. The helpers build on each other: tapEntry opens
 * the drawer, lets 1000 ms of drawn frames pass, clicks an entry, waits again and checks the
 * drawer closed. tap and tapScreen then read either the next started Intent or the fragment now in
 * the holder. The tests cover the path from the launcher card through the ad screen, each drawer
 * entry, the channel-settings extra, the header's sign-in state and the order in which Back is
 * handled.
 */
package io.talveren.download_app;

import static io.talveren.download_app.TestScreens.current;
import static io.talveren.download_app.TestScreens.idle;
import static io.talveren.download_app.TestScreens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import io.talveren.download_app.activities.AboutActivity;
import io.talveren.download_app.activities.DownloadsActivity;
import io.talveren.download_app.activities.MainActivity;
import io.talveren.download_app.activities.SettingsActivity;
import io.talveren.download_app.fragments.BackPressable;
import io.talveren.download_app.fragments.account.AccountFragment;
import io.talveren.download_app.fragments.account.PreLoginFragment;
import io.talveren.download_app.fragments.discover.DiscoverFragment;
import io.talveren.download_app.fragments.home.HomepageFragmentProtube;
import io.talveren.download_app.fragments.library.LibraryPlaylistFragment;
import io.talveren.download_app.fragments.library.history.WatchHistoryFragment;
import io.talveren.download_app.fragments.library.watchlater.WatchLaterFragment;
import io.talveren.download_app.fragments.subscription.AllSubscriptionsFragment;
import io.talveren.download_app.fragments.subscription.feeds.FeedsFragment;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.SharedPrefsHelper_vidmate_app;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The YouTube client's main screen: reached from the launcher's YouTube card, its drawer header
 * and entries, and Back. The home feed it starts on reads the InnerTube stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainScreenTest {
    @Rule
    public final StandInServer server = new StandInServer("/innertube/home-feed.json");

    /**
     * Lets the clock run in 50 ms frames and draws the window each frame, as the screen would:
     * the drawer's slide advances only when it is drawn.
     */
    private static void frames(Activity activity, long millis) {
        // The pixels are never read; a 1×1 target only gives the draw call somewhere to go and
        // keeps each frame cheap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Advances in whole 50 ms steps, so 1000 ms gives 20 idle-and-draw rounds; a length that
        // is not a multiple of 50 rounds up, e.g. 120 runs rounds at t = 0, 50 and 100, which is
        // 150 ms of clock.
        for (long t = 0; t < millis; t += 50) {
            idle(50);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /**
     * Looks only at the drawer on the start edge of R.id.drawer_layout, the one openDrawerMenu and
     * the menu button are checked against.
     */
    private static boolean drawerOpen(Activity activity) {
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
    }

    /** Opens the drawer, taps the entry and sees the drawer closed. */
    private static void tapEntry(MainActivity activity, int id) {
        // The first 1000 ms lets the opening slide finish before the entry is clicked; the second
        // lets the closing slide finish, so the assert sees the settled drawer and not one still
        // moving.
        activity.openDrawerMenu();
        frames(activity, 1000);
        activity.findViewById(id).performClick();
        frames(activity, 1000);
        assertFalse(drawerOpen(activity));
    }

    /** Opens the drawer, taps the entry and returns the screen it started. */
    private static Intent tap(MainActivity activity, int id) {
        tapEntry(activity, id);
        // Takes the started intent off the activity shadow's record; null if the tap started no
        // activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return TestScreens.text(activity.findViewById(id));
    }

    @Test
    public void youTubeCardLeadsPastTheAdGateToHomeAndTheDrawer() {
        // Set before the launcher is built, since the card's visibility is asserted right after
        // creation.
        SharedPrefsHelper_vidmate_app.setBooleanPrefs(RuntimeEnvironment.getApplication(),
                SharedPrefsHelper_vidmate_app.Key.SHOW_YOUTUBE_FEATURE.name(), true);
        ButtonActivity2 launcher = Robolectric.buildActivity(ButtonActivity2.class).setup().get();
        View card = launcher.findViewById(R.id.youtube_cardview);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        // The card leads first to AdActivity3, not straight to MainActivity.
        Intent toGate = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AdActivity3.class.getName(), toGate.getComponent().getClassName());

        // Built from the captured intent, so any extras the card put in it reach the gate.
        AdActivity3 gate = Robolectric.buildActivity(AdActivity3.class, toGate).setup().get();
        // 16 s of clock pass on the paused looper before skip is clicked, so anything the gate
        // posted with a delay up to that long has run.
        idle(16000);
        gate.findViewById(R.id.skipBtn).performClick();
        Intent toMain = shadowOf(gate).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Lets the first fragment transaction commit before current() reads the holder.
        idle(500);
        assertTrue(current(main) instanceof HomepageFragmentProtube);
        assertFalse(drawerOpen(main));
        // Uses the visible menu button rather than openDrawerMenu, so the click path from the
        // toolbar is what gets covered.
        main.findViewById(R.id.nav_drawer_menu).performClick();
        frames(main, 1000);
        assertTrue(drawerOpen(main));
        // The header's version line is the formatted version string resource with
        // BuildConfig.VERSION_NAME as its argument.
        assertEquals(main.getString(R.string.version, BuildConfig.VERSION_NAME), text(main, R.id.app_version));
    }

    /** Opens the drawer, taps the entry and returns the screen then in the fragment holder. */
    private static Fragment tapScreen(MainActivity activity, int id) {
        tapEntry(activity, id);
        return current(activity);
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        MainActivity activity = startMain();

        // Still signed out at this point, so the sign-in entry gives the pre-login screen; the
        // same entry is tapped again after signIn at the end.
        assertTrue(tapScreen(activity, R.id.menu_sign_in) instanceof PreLoginFragment);
        assertTrue(tapScreen(activity, R.id.menu_explore) instanceof DiscoverFragment);
        assertTrue(tapScreen(activity, R.id.menu_subscription) instanceof FeedsFragment);
        assertTrue(tapScreen(activity, R.id.menu_playlist) instanceof LibraryPlaylistFragment);
        assertTrue(tapScreen(activity, R.id.menu_watch_history) instanceof WatchHistoryFragment);
        assertTrue(tapScreen(activity, R.id.menu_watch_later) instanceof WatchLaterFragment);
        // Home is the bottom screen: going there leaves nothing to go back to.
        assertTrue(tapScreen(activity, R.id.menu_home) instanceof HomepageFragmentProtube);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        // These entries start activities instead of replacing the fragment; tap still checks that
        // the drawer closed first.
        assertEquals(AboutActivity.class.getName(), tap(activity, R.id.menu_about).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), tap(activity, R.id.menu_settings).getComponent().getClassName());
        assertEquals(DownloadsActivity.class.getName(), tap(activity, R.id.menu_downloads).getComponent().getClassName());
        // Share wraps an ACTION_SEND intent in a chooser, so the inner intent is read back from
        // the chooser's EXTRA_INTENT.
        Intent chooser = tap(activity, R.id.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only containment is checked, so wording around the store link may change without
        // breaking the test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID));

        // The same activity stays up across both sign-in taps, so the entry must check the sign-in
        // state when tapped, not when the activity was created.
        TestScreens.signIn();
        assertTrue(tapScreen(activity, R.id.menu_sign_in) instanceof AccountFragment);
    }

    @Test
    public void channelSettingsOpenTheChannelListOverHome() {
        // The channel_settings extra makes the activity open the subscriptions list on start, with
        // home beneath it for Back to return to.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("channel_settings", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(500);
        assertTrue(current(activity) instanceof AllSubscriptionsFragment);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertTrue(current(activity) instanceof HomepageFragmentProtube);
    }

    @Test
    public void headerShowsSignInWhenSignedOutAndTheUserWhenSignedIn() {
        MainActivity signedOut = startMain();
        // Signed out, the header shows the sign-in icon and puts the sign-in label in the username
        // field.
        assertEquals(View.VISIBLE, signedOut.findViewById(R.id.sign_in_icon).getVisibility());
        assertEquals(signedOut.getString(R.string.drawer_sign_in), text(signedOut, R.id.username));

        // The name and email are saved before the second activity is built, and that new
        // activity's header is then checked against them.
        TestScreens.signIn();
        AppUtils.saveUserName("Ann Example");
        AppUtils.saveUserEmail("ann@example.com");
        MainActivity signedIn = startMain();
        assertEquals(View.GONE, signedIn.findViewById(R.id.sign_in_icon).getVisibility());
        assertEquals("Ann Example", text(signedIn, R.id.username));
        assertEquals("ann@example.com", text(signedIn, R.id.user_info));
    }

    @Test
    public void backClosesTheDrawerFirst() {
        // Back with the drawer open must close the drawer and leave the activity running.
        MainActivity activity = startMain();
        activity.openDrawerMenu();
        frames(activity, 1000);
        assertTrue(drawerOpen(activity));

        activity.getOnBackPressedDispatcher().onBackPressed();
        frames(activity, 1000);
        assertFalse(drawerOpen(activity));
        assertFalse(activity.isFinishing());
    }

    /** A screen that takes Back itself: it counts the presses and closes. */
    public static class ClosingScreen extends Fragment implements BackPressable {
        /**
         * Package-private so the test reads the count directly.
         */
        int presses;

        @Override
        public boolean onBackPressed() {
            presses++;
            // Removes itself by popping the parent's back stack, so one press both counts and
            // changes what the holder shows.
            getParentFragmentManager().popBackStack();
            return true;
        }
    }

    @Test
    public void backGoesToABackPressableScreenFirst() {
        MainActivity activity = startMain();
        ClosingScreen screen = new ClosingScreen();
        // addToBackStack keeps home underneath, so after the screen pops itself the holder is back
        // on home.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_holder, screen).addToBackStack(null).commit();
        idle(500);

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        // A count of 1 shows the activity handed Back to the screen exactly once.
        assertEquals(1, screen.presses);
        assertNotSame(screen, current(activity));
        assertFalse(activity.isFinishing());

        // On home, the bottom screen, Back leaves.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(500);
        assertTrue(activity.isFinishing());
    }
}
