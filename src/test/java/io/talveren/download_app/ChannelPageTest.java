/*
 * Drives MainActivity under Robolectric with a paused main looper, opens the channel page through
 * NavigationHelper, and checks what the page shows for the data that the StandInServer rule serves
 * from channel-data.json. Each test opens a channel URL with open(), then reads the header views,
 * the TabLayout titles, and the item names in each tab's RecyclerView. Loading is asynchronous, so
 * these reads are polled through waitFor. Tab pages are looked up by fragment class among
 * ChannelPagerFragment's child fragments, so tab(n) is null until the pager creates that page, and
 * names() turns null into an empty list so that a poll keeps waiting instead of failing. Shares
 * are checked through the chooser intent that the shadow activity records.
 */
package io.talveren.download_app;

import static io.talveren.download_app.TestScreens.choose;
import static io.talveren.download_app.TestScreens.current;
import static io.talveren.download_app.TestScreens.idle;
import static io.talveren.download_app.TestScreens.openRowMenu;
import static io.talveren.download_app.TestScreens.titles;
import static io.talveren.download_app.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.talveren.download_app.activities.MainActivity;
import io.talveren.download_app.fragments.account.PreLoginFragment;
import io.talveren.download_app.fragments.channel.ChannelPagerFragment;
import io.talveren.download_app.fragments.channel.live.ChannelLiveFragment;
import io.talveren.download_app.fragments.channel.playlists.ChannelPlaylistsFragment;
import io.talveren.download_app.fragments.channel.shorts.ChannelShortsFragment;
import io.talveren.download_app.fragments.channel.videos.ChannelVideosFragment;
import io.talveren.download_app.fragments.detail.VideoDetailFragment;
import io.talveren.download_app.info_list.InfoListAdapter;
import io.talveren.download_app.util.Constants;
import io.talveren.download_app.util.NavigationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The channel page against the InnerTube stand-in server: its header, its four tabs, its share
 * menu item and its rows' "more" menus (those of every list built on the base list).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChannelPageTest {
    /**
     * Has items in all four tabs; the tests expect two videos, one short, one live item and one
     * playlist.
     */
    private static final String HARBOUR = "https://www.youtube.com/channel/UCharbour_lights_chan_01";
    /**
     * Has one video and empty Shorts, Live and Playlists tabs, which emptyTabsShowTheirEmptyText
     * relies on.
     */
    private static final String QUIET = "https://www.youtube.com/channel/UCquiet_fields_chan_002";
    /**
     * The index is the tab position: tab(n) searches for TAB_FRAGMENTS.get(n), so the order must
     * stay Videos 0, Shorts 1, Live 2, Playlists 3, matching the titles asserted in
     * headerAndVideosTab.
     */
    private static final List<Class<?>> TAB_FRAGMENTS = Arrays.asList(ChannelVideosFragment.class,
            ChannelShortsFragment.class, ChannelLiveFragment.class, ChannelPlaylistsFragment.class);

    /**
     * As a rule it wraps each test, so the server is serving before setUp builds the activity.
     */
    @Rule
    public final StandInServer server = new StandInServer("/channel-data.json");
    private MainActivity activity;

    @Before
    public void setUp() {
        // A fresh activity for each test; setup() brings it through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void headerAndVideosTab() throws Exception {
        open(HARBOUR, "Harbour Lights");
        TextView title = activity.findViewById(R.id.channel_title_view);
        // The header fills only after the channel's answer arrives, so the title is polled, and
        // the subscriber text that follows comes from the same load.
        waitFor(() -> "Harbour Lights".equals(title.getText().toString()));
        assertEquals("125K subscribers", text(R.id.channel_subscriber_view));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.collapsingToolbar).getVisibility());
        assertEquals(Arrays.asList("Videos", "Shorts", "Live", "Playlists"), tabTitles());

        // Videos is the first page, so it needs no select(); names(tab(0)) stays empty until the
        // page exists and its adapter holds both videos.
        waitFor(() -> names(tab(0)).size() == 2);
        assertEquals(Arrays.asList("Harbour at Sunrise", "Fishing Boats Coming In"), names(tab(0)));
    }

    @Test
    public void otherTabsListTheirItems() throws Exception {
        open(HARBOUR, "Harbour Lights");
        // Shorts is read without selecting it, which relies on the pager having created the page
        // next to the current one.
        waitFor(() -> names(tab(1)).size() == 1);
        assertEquals(Collections.singletonList("Gulls in Ten Seconds"), names(tab(1)));
        select(2);
        waitFor(() -> names(tab(2)).size() == 1);
        assertEquals(Collections.singletonList("Live: The Night Harbour"), names(tab(2)));
        select(3);
        waitFor(() -> names(tab(3)).size() == 1);
        assertEquals(Collections.singletonList("Best of the Harbour"), names(tab(3)));
    }

    @Test
    public void emptyTabsShowTheirEmptyText() throws Exception {
        open(QUIET, "Quiet Fields");
        // The single video shows that the channel has loaded before the empty states are checked.
        waitFor(() -> names(tab(0)).size() == 1);
        waitFor(() -> emptyShown(1));
        assertEquals(activity.getString(R.string.channel_shorts_videos_empty), emptyText(1));
        select(2);
        waitFor(() -> emptyShown(2));
        assertEquals(activity.getString(R.string.channel_live_videos_empty), emptyText(2));
        select(3);
        waitFor(() -> emptyShown(3));
        assertEquals(activity.getString(R.string.channel_playlists_empty), emptyText(3));
    }

    @Test
    public void shareSendsTheChannelsNameAndUrl() throws Exception {
        open(HARBOUR, "Harbour Lights");
        // The share item must be in the options menu while the channel page is current for this
        // click to reach it.
        shadowOf(activity).clickMenuItem(R.id.menu_item_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the channel's name, a newline, then the URL it was opened with.
        assertEquals("Harbour Lights\n" + HARBOUR, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aRowsMoreButtonOpensItsMenuAndItsItemsWork() throws Exception {
        open(HARBOUR, "Harbour Lights");
        select(3);
        waitFor(() -> names(tab(3)).size() == 1);
        // Playlist rows offer only Share, unlike video rows further down.
        ListView playlistMenu = openRowMenu(row(tab(3), 0));
        assertEquals(Collections.singletonList(activity.getString(R.string.explore_share)), titles(playlistMenu));
        choose(playlistMenu, activity.getString(R.string.explore_share));
        // sharedText() takes the next started activity, so each share must start exactly one
        // chooser before this call.
        assertEquals("Best of the Harbour\nhttps://www.youtube.com/playlist?list=PLharbourBest01", sharedText());

        select(0);
        waitFor(() -> names(tab(0)).size() == 2);
        ListView videoMenu = openRowMenu(row(tab(0), 1));
        // Video rows offer Play, Add to playlist and Share, in that order.
        assertEquals(Arrays.asList(activity.getString(R.string.explore_play), activity.getString(R.string.explore_add_to_playlist),
                activity.getString(R.string.explore_share)), titles(videoMenu));
        choose(videoMenu, activity.getString(R.string.explore_share));
        assertEquals("Fishing Boats Coming In\nhttps://www.youtube.com/watch?v=harbVideo02", sharedText());
        // The menu is opened again before each choice rather than reusing videoMenu.
        choose(openRowMenu(row(tab(0), 1)), activity.getString(R.string.explore_add_to_playlist));
        assertTrue(String.valueOf(current(activity)), current(activity) instanceof PreLoginFragment);
        // Pops back to the channel page; the list is awaited again before row() is used, since
        // findViewByPosition gives null for a row that is not laid out.
        activity.getSupportFragmentManager().popBackStack();
        idle(500);
        waitFor(() -> names(tab(0)).size() == 2);
        // Play replaces the channel page with VideoDetailFragment.
        choose(openRowMenu(row(tab(0), 1)), activity.getString(R.string.explore_play));
        assertTrue(String.valueOf(current(activity)), current(activity) instanceof VideoDetailFragment);
    }

    // ---- helpers ----

    private View row(View page, int position) {
        RecyclerView list = page.findViewById(R.id.items_list);
        // Null when the row at that position is not attached; callers wait for the items first.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private String sharedText() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The cast gives the generic getParcelableExtra a target type inside the chained call.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Opens the channel page the way the lists do. */
    private void open(String url, String name) {
        // The service id and the name are passed along with the URL; the name is what the share
        // text later starts with.
        NavigationHelper.openChannelFragment(activity.getSupportFragmentManager(), Constants.YOUTUBE_SERVICE_ID, url, name);
        idle(100);
    }

    private ChannelPagerFragment pager() {
        // Valid only while the channel page is the current fragment; after navigating away, the
        // cast throws.
        return (ChannelPagerFragment) current(activity);
    }

    /** Taps the tab, as a user would. */
    private void select(int position) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // getTabAt returns null outside 0 to 3, so the call would throw there.
        tabs.getTabAt(position).select();
        idle(100);
    }

    private List<String> tabTitles() {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf yields "null" for a tab without text instead of throwing.
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    /** The view of the tab's page (null while the pager has not created it). */
    private View tab(int position) {
        Class<?> type = TAB_FRAGMENTS.get(position);
        // The tab pages are children of the pager fragment, not fragments of the activity.
        for (Fragment page : pager().getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        return null;
    }

    private static List<String> names(View page) {
        if (page == null) {
            return Collections.emptyList();
        }
        RecyclerView list = page.findViewById(R.id.items_list);
        // Reads the adapter's item list, not the drawn rows, so the count is right even before
        // layout.
        return TestScreens.names(((InfoListAdapter) list.getAdapter()).getItemsList());
    }

    private boolean emptyShown(int position) {
        View page = tab(position);
        // False while the page is not yet created, which keeps waitFor polling.
        return page != null && page.findViewById(R.id.empty_state_view).getVisibility() == View.VISIBLE;
    }

    private String emptyText(int position) {
        // Assumes the page exists; callers wait for emptyShown(position) first.
        return TestScreens.text(tab(position).findViewById(R.id.empty_message));
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        // Makes a missing view fail as an assertion rather than an exception inside
        // TestScreens.text.
        assertNotNull(view);
        return TestScreens.text(view);
    }
}
