/*
 * Tests the video screen of MainActivityProTube under Robolectric with a paused looper, opening
 * videos from Explore, by id through NavigationHelper, and from a playlist queue. It then checks
 * the text on screen, the media URI handed to the ExoPlayer player, the server account's watch
 * history, and what the download button does to the DownloadManager shadow. Most waits end when
 * the player's current item has the URI baseUrl + "media/" + the video id. The helpers look up the
 * front fragment and its player afresh on each call, because the screen in front changes between
 * openings.
 */
package io.talveren.download_app;

import static io.talveren.download_app.TestScreens.idle;
import static io.talveren.download_app.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import io.talveren.download_app.fragments.detail.VideoDetailFragment;
import io.talveren.download_app.fragments.discover.DiscoverFragment;
import io.talveren.download_app.player.playqueue.PlaylistPlayQueue;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.SharedPrefsHelper_vidmate_app;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * The video screen against the InnerTube stand-in server: details, the media handed to the
 * player, the watch history, the download gates and a playlist played to its next video.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoScreenTest {
    /**
     * This prefix joined to a channel id gives the full URL stored in the blocked-channels list.
     */
    private static final String CHANNEL = "https://www.youtube.com/channel/";

    @Rule
    public final StandInServer server = new StandInServer("/innertube/video-screen.json");
    /**
     * Read once per test in setUp; every expected media URI is built from it.
     */
    private String base;
    private MainActivityProTube activity;

    @Before
    public void setUp() {
        base = server.baseUrl();
        // Each test starts with a fully set-up activity, before any sign-in or preference is
        // changed.
        activity = Robolectric.buildActivity(MainActivityProTube.class).setup().get();
    }

    /** The video screen's view; null while another screen is in front. */
    private View screen() {
        Fragment fragment = TestScreens.current(activity);
        // Any other fragment in front gives null, which mediaUrl relies on to report no media yet.
        return fragment instanceof VideoDetailFragment ? fragment.getView() : null;
    }

    private String text(int id) {
        return TestScreens.text(screen().findViewById(id));
    }

    private Player player() {
        // The PlayerView is taken as the placeholder's first child; callers reach this only once
        // the video screen is in front, mediaUrl by checking screen() first and the playlist wait
        // only after the URI has matched.
        FrameLayout placeholder = screen().findViewById(R.id.player_placeholder);
        return ((PlayerView) placeholder.getChildAt(0)).getPlayer();
    }

    private String mediaUrl() {
        if (screen() == null) {
            return null;
        }
        MediaItem item = player().getCurrentMediaItem();
        // With no current item yet the result is null, so waits keep polling rather than fail.
        return item == null ? null : item.playbackProperties.uri.toString();
    }

    private void open(String videoId, String title) {
        NavigationHelper.openVideoDetailFragment(activity, activity.getSupportFragmentManager(), 0,
                "https://www.youtube.com/watch?v=" + videoId, title, null, false);
        // For example, vidScreen01 is open once the current item's URI is base +
        // "media/vidScreen01".
        waitFor(() -> (base + "media/" + videoId).equals(mediaUrl()));
    }

    private static DownloadManager.Request firstRequest(ShadowDownloadManager downloads) {
        // Scans ids 0 to 9 and returns the first request the shadow holds; an empty range is an
        // assertion failure.
        for (long id = 0; id < 10; id++) {
            if (downloads.getRequest(id) != null) {
                return downloads.getRequest(id);
            }
        }
        throw new AssertionError("no download request");
    }

    private boolean watched(String videoId) {
        // The history is read under the state object's lock, as in the other server checks.
        synchronized (server.state()) {
            return server.state().account.history.contains(videoId);
        }
    }

    /** The first video row of Explore's first tab (Music), opened through the drawer. */
    private View firstExploreRow() {
        activity.openDrawerMenu();
        idle(1000);
        activity.findViewById(R.id.menu_explore).performClick();
        // One-slot arrays let the lambdas hand back what they found, since captured locals must be
        // effectively final.
        Fragment[] discover = new Fragment[1];
        waitFor(() -> (discover[0] = TestScreens.current(activity)) instanceof DiscoverFragment
                && discover[0].getView() != null);
        ViewPager pager = discover[0].requireView().findViewById(R.id.view_pager);
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>, so this
        // tag finds the fragment of tab 0.
        String tag = "android:switcher:" + pager.getId() + ":0";
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            Fragment page = discover[0].getChildFragmentManager().findFragmentByTag(tag);
            list[0] = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler_view);
            if (list[0] == null) {
                return false;
            }
            // Measuring at 1080 by 4000 px and laying out on every poll gives the list a size, so
            // its rows become child views that firstVideoRow can scan.
            list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 1080, 4000);
            return firstVideoRow(list[0]) != null;
        });
        return firstVideoRow(list[0]);
    }

    private static View firstVideoRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child counts as a video row only if it has a title view; other kinds of row are
            // skipped.
            if (list.getChildAt(i).findViewById(R.id.itemVideoTitleView) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void videoTappedInExploreShowsTheServersDetailsPlaysItsMediaAndIsInTheWatchHistory() throws Exception {
        TestScreens.signIn();
        firstExploreRow().performClick();
        // Tapping the first row plays vidScreen01, so that is the first video of the Music tab in
        // the server data.
        waitFor(() -> (base + "media/vidScreen01").equals(mediaUrl()));

        assertEquals("Harbour Lights at Night", text(R.id.detail_video_title_view));
        assertEquals("Harbour Days", text(R.id.detail_uploader_text_view));
        assertEquals("Boats coming home after dark.\nFilmed from the old pier.", text(R.id.detail_description_view));
        // startsWith allows more text after the count; the full text is the failure message.
        assertTrue(text(R.id.detail_view_count_view), text(R.id.detail_view_count_view).startsWith("15,234 views"));
        // The video is not in the history before play is tapped.
        assertFalse(watched("vidScreen01"));

        // Opened from a list, the video waits for a tap on play; playing it puts it in the history.
        screen().findViewById(R.id.detail_thumbnail_play_button).performClick();
        waitFor(() -> watched("vidScreen01"));
    }

    @Test
    public void downloadIsEnqueuedWhenTurnedOnAndRefusedForABlockedChannel() throws Exception {
        Context context = activity;
        // Downloads are turned on, and one channel is blocked by its full URL.
        SharedPrefsHelper_vidmate_app.setBooleanPrefs(context, SharedPrefsHelper_vidmate_app.Key.TURN_ON_DOWNLOAD.name(), true);
        SharedPrefsHelper_vidmate_app.saveListPrefs(context, SharedPrefsHelper_vidmate_app.Key.BLOCKED_CHANNELS.name(),
                Collections.singletonList(CHANNEL + "UCvideo_screen_blocked02"));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));

        open("vidScreen01", "Harbour Lights at Night");
        screen().findViewById(R.id.detail_controls_download).performClick();
        // With downloads on and the channel allowed, one request is enqueued for the media URI the
        // player received.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(base + "media/vidScreen01", shadowOf(firstRequest(downloads)).getUri().toString());

        open("vidBlocked3", "A Film Nobody May Keep");
        screen().findViewById(R.id.detail_controls_download).performClick();
        // The count stays at 1: the video from the blocked channel adds no request and only shows
        // the blocked toast.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(activity.getString(R.string.video_detail_download_blocked), ShadowToast.getTextOfLatestToast());

        // With downloads turned off, even the allowed video is refused and the count stays at 1.
        SharedPrefsHelper_vidmate_app.setBooleanPrefs(context, SharedPrefsHelper_vidmate_app.Key.TURN_ON_DOWNLOAD.name(), false);
        open("vidScreen01", "Harbour Lights at Night");
        screen().findViewById(R.id.detail_controls_download).performClick();
        assertEquals(1, downloads.getRequestCount());
        assertEquals(activity.getString(R.string.video_detail_download_turned_off), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playAllPlaysTheFirstVideoThenTheNext() throws Exception {
        // Both queue items are built directly, with only their URL, name and stream type.
        StreamInfoItem first = new StreamInfoItem(0, "https://www.youtube.com/watch?v=vidScreen01",
                "Harbour Lights at Night", StreamType.VIDEO_STREAM);
        StreamInfoItem second = new StreamInfoItem(0, "https://www.youtube.com/watch?v=vidScreen02",
                "Morning Market Walk", StreamType.VIDEO_STREAM);
        TestScreens.signIn();
        // The queue starts at index 0 over the two items, so the first video plays first.
        NavigationHelper.playOnMainPlayer(activity, new PlaylistPlayQueue(0,
                "https://www.youtube.com/playlist?list=PLvideoScreenWalks01", null, Arrays.asList(first, second), 0), false);

        // the first video plays (the server's history gets it) and, being one second long, ends
        // soon; then the next one loads and plays (it can be past the first before a check sees it)
        waitFor(() -> (base + "media/vidScreen02").equals(mediaUrl()) && player().getPlayWhenReady()
                && watched("vidScreen01") && watched("vidScreen02"));
        // The detail text is read once the second video is playing, so it shows the second video's
        // details.
        assertEquals("Morning Market Walk", text(R.id.detail_video_title_view));
        assertEquals("Stalls opening at six.", text(R.id.detail_description_view));
    }
}
