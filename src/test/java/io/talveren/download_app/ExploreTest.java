/*
 * Tests the Explore screen as opened from the drawer: DiscoverFragment shows one tab per category,
 * each backed by an ExploreFragment, with data from the StandInServer rule's explore.json. Several
 * tests change the server's State (adding or removing a video) or stop and restart the server
 * while the screen is up. They then reload either by calling the swipe layout's refresh listener
 * directly or by clicking the error panel's retry button. page() waits until a tab's fragment,
 * found by the ViewPager's fragment tag, shows rows or its error panel. rows() forces a tall
 * layout so that every row is a child view, and titles() reads the text drawn in those rows.
 */
package io.talveren.download_app;

import static io.talveren.download_app.TestScreens.choose;
import static io.talveren.download_app.TestScreens.current;
import static io.talveren.download_app.TestScreens.idle;
import static io.talveren.download_app.TestScreens.idleUntil;
import static io.talveren.download_app.TestScreens.openRowMenu;
import static io.talveren.download_app.TestScreens.startMain;
import static io.talveren.download_app.TestScreens.tapDrawer;
import static io.talveren.download_app.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import innertube.State;

import io.talveren.download_app.activities.MainActivity;
import io.talveren.download_app.fragments.account.PreLoginFragment;
import io.talveren.download_app.fragments.channel.ChannelPagerFragment;
import io.talveren.download_app.fragments.discover.DiscoverFragment;
import io.talveren.download_app.fragments.discover.ExploreFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Explore against the InnerTube stand-in server: each category tab's trending videos, reloading,
 * and a video row's popup menu.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExploreTest {
    /**
     * Each test gets the server with the contents of explore.json.
     */
    @Rule
    public final StandInServer server = new StandInServer("/innertube/explore.json");

    @Test
    public void eachTabShowsTheTrendingVideosOfItsCategory() {
        MainActivity activity = startMain();
        DiscoverFragment discover = openExplore(activity);
        TabLayout tabs = discover.requireView().findViewById(R.id.tab_layout);
        // The count, the titles and their order all come from the categories in the data file.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Music", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("Gaming", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("Movies", String.valueOf(tabs.getTabAt(2).getText()));

        // Most viewed first, only the tab's category.
        assertEquals(Arrays.asList("Harbour Lights (Official Audio)", "Quiet Fields - Live Session"),
                titles(page(discover, 0)));
        // Selecting a tab makes the pager create or show its page; page() below still polls until
        // that page has rows.
        tabs.getTabAt(1).select();
        idle(500);
        assertEquals(Arrays.asList("Tower Climb: Full Playthrough", "Five Hidden Levels"), titles(page(discover, 1)));
        tabs.getTabAt(2).select();
        idle(500);
        assertEquals(Arrays.asList("Salt and Stone - Trailer", "The Long Winter - Teaser"), titles(page(discover, 2)));

        // The first row of the Movies tab, which has been laid out by rows().
        View row = rows(page(discover, 2)).get(0);
        assertEquals("2:12", text(row.findViewById(R.id.itemDurationView)));
        // The details line begins with the uploader's name; whatever follows it is not checked.
        assertTrue(text(row.findViewById(R.id.itemAdditionalDetails)).startsWith("North Pictures"));
    }

    @Test
    public void swipeToRefreshAndTheErrorPanelsRetryReload() throws Exception {
        MainActivity activity = startMain();
        ExploreFragment music = page(openExplore(activity), 0);
        // The two music videos from the data file, before the server's state is changed.
        assertEquals(2, titles(music).size());

        // musicVideo() is kept so the same object can be removed again further down.
        State.Video added = musicVideo();
        synchronized (server.state()) {
            server.state().videos.add(added);
        }
        SwipeRefreshLayout swipe = music.requireView().findViewById(R.id.swipe_refresh_layout);
        pullToRefresh(swipe);
        // The reload is asynchronous, so the test polls until the third title is drawn.
        idleUntil(() -> titles(music).size() == 3);
        // Under the most-viewed-first order, the added video's 990000 views must exceed those of
        // both music videos in the file for it to come first.
        assertEquals("Night Train (Radio Edit)", titles(music).get(0));

        // The server out of reach: the error panel; back again: its retry button reloads.
        server.stop();
        // Looked up before the failing reload so the poll below watches this same view.
        View errorPanel = music.requireView().findViewById(R.id.error_panel);
        pullToRefresh(swipe);
        idleUntil(() -> errorPanel.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, errorPanel.getVisibility());
        // The panel shows the no_results text when the server cannot be reached.
        assertEquals(activity.getString(R.string.no_results), text(music.requireView().findViewById(R.id.error_message_view)));

        synchronized (server.state()) {
            // Removing the added video before the restart makes a successful retry show two
            // titles, distinct from the three shown before the failure.
            server.state().videos.remove(added);
        }
        server.start();
        // The retry click, not another pull, must start this reload.
        music.requireView().findViewById(R.id.error_retry).performClick();
        // Both conditions are needed: the panel hidden and the list back to two.
        idleUntil(() -> errorPanel.getVisibility() == View.GONE && titles(music).size() == 2);
        assertEquals(View.GONE, errorPanel.getVisibility());
        assertEquals("Harbour Lights (Official Audio)", titles(music).get(0));
    }

    @Test
    public void leavingExploreWhileItLoadsLeavesTheOldListAlone() throws Exception {
        MainActivity activity = startMain();
        ExploreFragment music = page(openExplore(activity), 0);
        RecyclerView oldList = music.requireView().findViewById(R.id.recycler_view);
        // The count in the old screen's list view, taken before the reload starts.
        int shown = oldList.getAdapter().getItemCount();

        // A reload under way when the screen is left; the server answers only after.
        synchronized (server.state()) {
            // The whole sequence runs while the test holds the state's monitor, so the answer to
            // this refresh can only be produced after the pop has removed the screen.
            server.state().videos.add(musicVideo());
            pullToRefresh(music.requireView().findViewById(R.id.swipe_refresh_layout));
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
        // A new Explore screen is created; three titles there show that the server's state, added
        // video included, has been served again.
        ExploreFragment again = page(openExplore(activity), 0);
        idleUntil(() -> titles(again).size() == 3);

        // The old list's adapter still holds its earlier count, so no result was written into the
        // screen that was left.
        assertEquals(shown, oldList.getAdapter().getItemCount());
    }

    @Test
    public void popupShareSendsTheVideosUrl() {
        MainActivity activity = startMain();
        ExploreFragment music = page(openExplore(activity), 0);

        // Row 0 of Music is the first video in the data file.
        choosePopupItem(music, 0, activity.getString(R.string.explore_share));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // contains() is used because the shared text may carry more than the URL.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.youtube.com/watch?v=exMusic0001"));
    }

    @Test
    public void theUploadersNameOpensTheChannelPage() {
        MainActivity activity = startMain();
        ExploreFragment music = page(openExplore(activity), 0);

        // Tapping the details line of a row opens its uploader's channel.
        rows(music).get(0).findViewById(R.id.itemAdditionalDetails).performClick();
        idle(1000);

        Fragment channel = current(activity);
        assertTrue(String.valueOf(channel), channel instanceof ChannelPagerFragment);
        // The channel's title arrives asynchronously after the page is shown.
        idleUntil(() -> "Harbour Records".equals(text(channel.requireView().findViewById(R.id.channel_title_view))));
        assertEquals("Harbour Records", text(channel.requireView().findViewById(R.id.channel_title_view)));
    }

    @Test
    public void addToPlaylistSignedOutOpensThePreLoginScreen() {
        MainActivity activity = startMain();
        ExploreFragment music = page(openExplore(activity), 0);

        // In these tests no account is signed in, so the Add to playlist choice is expected to
        // lead to PreLoginFragment.
        choosePopupItem(music, 0, activity.getString(R.string.explore_add_to_playlist));

        assertTrue(String.valueOf(current(activity)), current(activity) instanceof PreLoginFragment);
    }

    /** A video of the music category that the data file does not hold. */
    private static State.Video musicVideo() {
        // The id is absent from the file; category "music" places the video in the Music tab, and
        // its channel id ties it to an existing uploader.
        State.Video added = new State.Video();
        added.id = "exMusic0007";
        added.title = "Night Train (Radio Edit)";
        added.channel = "UCexplore_music_chan0001";
        added.views = 990000;
        added.length = "3:05";
        added.published = "2026-12-10";
        added.category = "music";
        return added;
    }

    /** The drawer's Explore entry, as a user opens it. */
    private static DiscoverFragment openExplore(MainActivity activity) {
        // Assumes the drawer item with id menu_explore exists in MainActivity's drawer; the
        // assertion makes any other result a test failure.
        tapDrawer(activity, R.id.menu_explore);
        Fragment current = current(activity);
        assertTrue(String.valueOf(current), current instanceof DiscoverFragment);
        return (DiscoverFragment) current;
    }

    /** The tab's page, once it shows its list (or the error panel). */
    private static ExploreFragment page(DiscoverFragment discover, int position) {
        ViewPager pager = discover.requireView().findViewById(R.id.view_pager);
        // FragmentPagerAdapter tags its pages "android:switcher:" plus the pager's view id plus
        // the position, so this lookup works only while the pager uses that adapter.
        String tag = "android:switcher:" + pager.getId() + ":" + position;
        idleUntil(() -> {
            Fragment page = discover.getChildFragmentManager().findFragmentByTag(tag);
            // rows() forces a layout on each poll, so rows count only once they are bound.
            return page != null && page.getView() != null && (!rows(page).isEmpty()
                    || page.requireView().findViewById(R.id.error_panel).getVisibility() == View.VISIBLE);
        });
        Fragment page = discover.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull(page);
        return (ExploreFragment) page;
    }

    /** The video rows, all laid out (a tall list). */
    private static List<View> rows(Fragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // An exact 1080 by 20000 pixel size makes the RecyclerView bind every row that fits; rows
        // below 20000 pixels would still be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only children that carry a video title count as rows; any other child view of the
            // list is skipped.
            if (list.getChildAt(i).findViewById(R.id.itemVideoTitleView) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<String> titles(Fragment page) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(page)) {
            titles.add(text(row.findViewById(R.id.itemVideoTitleView)));
        }
        return titles;
    }

    /** The row's "more" button, then the popup's item with that title. */
    private static void choosePopupItem(Fragment page, int row, String title) {
        choose(openRowMenu(rows(page).get(row)), title);
    }

    /** What the layout does at the end of a pull: tells its refresh listener. */
    private static void pullToRefresh(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // Reads the library's private listener field by reflection; if that field name changes,
        // this throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
