/*
 * Covers the home feed in two parts. The screen tests place HomepageFragmentProtube in
 * MainActivity and check items, row texts, paging at the list's end, and the error panel with its
 * retry, against StandInServer serving home-feed.json. The parsing tests initialise NewPipe with
 * CannedDownloader, which answers each request with the next given JSON text and records URLs and
 * bodies. They then call HomeInfo.getInfo and getMoreItems directly to check which renderers
 * become items, which fields are read, the continuation page's body, and what missing keys do.
 * setUp clears ExtractorUtils' visitor data so each test starts without one.
 */
package io.talveren.download_app;

import static io.talveren.download_app.TestScreens.idle;
import static io.talveren.download_app.TestScreens.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.activities.MainActivity;
import io.talveren.download_app.fragments.home.HomeInfo;
import io.talveren.download_app.fragments.home.HomepageFragmentProtube;
import io.talveren.download_app.info_list.InfoListAdapter;
import io.talveren.download_app.retrofit.ExtractorUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * The home feed: HomepageFragmentProtube against the InnerTube stand-in server on loopback, and
 * the parsing rules it rests on (HomeInfo / HomePageExtractor on given JSON).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeFeedTest {
    /**
     * The URL both HomeInfo entry points are called with.
     */
    private static final String HOME_URL = "https://www.youtube.com/";

    @Rule
    public final StandInServer server = new StandInServer("/innertube/home-feed.json");

    @Before
    public void setUp() {
        ExtractorUtils.setVisitorData(null);
    }

    // ---- the screen against the stand-in server ----

    @Test
    public void homeFeedListsTheServersVideosAndLoadsTheNextPageAtTheEnd() throws Exception {
        // Built for each test, after setUp has cleared the visitor data.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openHome(activity);
        RecyclerView list = activity.findViewById(R.id.items_list);
        InfoListAdapter adapter = (InfoListAdapter) list.getAdapter();

        // The first page of the feed holds three videos.
        waitUntil(() -> adapter.getItemsList().size() == 3);
        assertEquals(Arrays.asList("River Walk at Dawn", "Bread Baking Basics", "Night Train Sounds"),
                names(adapter.getItemsList()));
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(first);
        assertEquals("River Walk at Dawn", text(first, R.id.itemVideoTitleView));
        assertEquals("4:13", text(first, R.id.itemDurationView));
        assertTrue(text(first, R.id.itemAdditionalDetails),
                text(first, R.id.itemAdditionalDetails).startsWith("Quiet Places \u2022 15K views \u2022 "));
        View second = list.getLayoutManager().findViewByPosition(1);
        assertTrue(text(second, R.id.itemAdditionalDetails),
                text(second, R.id.itemAdditionalDetails).startsWith("Hands at Work \u2022 982K views"));

        // Scrolled to the end, the next page follows; the third and last page has one video.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitUntil(() -> adapter.getItemsList().size() == 6);
        assertEquals("Folding Paper Cranes", adapter.getItemsList().get(3).getName());
        // The server's view count arrives as 2_500_000 in the parsed item.
        assertEquals(2_500_000L, ((StreamInfoItem) adapter.getItemsList().get(3)).getViewCount());
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitUntil(() -> adapter.getItemsList().size() == 7);
        assertEquals("Last Light over the Hills", adapter.getItemsList().get(6).getName());

        // A scroll past the last page loads nothing more and shows no error, so the count stays at
        // 7.
        list.scrollToPosition(adapter.getItemCount() - 1);
        idle(500);
        assertEquals(7, adapter.getItemsList().size());
        assertEquals(View.GONE, activity.findViewById(R.id.error_panel).getVisibility());
    }

    @Test
    public void serverDownShowsTheErrorPanelAndRetryReloads() throws Exception {
        // Stopped before the activity exists, so the very first load fails.
        server.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openHome(activity);
        View errorPanel = activity.findViewById(R.id.error_panel);

        waitUntil(() -> errorPanel.getVisibility() == View.VISIBLE);
        // A failed connection shows the network error text.
        assertEquals(activity.getString(R.string.list_error_network), text(errorPanel, R.id.error_message_view));

        server.start();
        // Retry only after the restart, so the reload reaches the server.
        errorPanel.findViewById(R.id.error_retry).performClick();
        RecyclerView list = activity.findViewById(R.id.items_list);
        InfoListAdapter adapter = (InfoListAdapter) list.getAdapter();
        waitUntil(() -> adapter.getItemsList().size() == 3);
        assertEquals(View.GONE, errorPanel.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    // ---- the parsing rules the feed rests on ----

    @Test
    public void rendererKindsAndTheContinuationPage() throws Exception {
        // The answers are consumed in order: the first by getInfo, the second by getMoreItems. In
        // the first, only the tab marked selected:true is read, so "notShown01" must not appear.
        CannedDownloader downloader = new CannedDownloader(
                "{\"responseContext\":{\"visitorData\":\"VISITOR-1\"},"
                        + "\"contents\":{\"twoColumnBrowseResultsRenderer\":{\"tabs\":["
                        + "{\"tabRenderer\":{\"selected\":false,\"content\":{\"richGridRenderer\":{\"contents\":["
                        + richItem("notShown01", "Not the selected tab") + "]}}}},"
                        + "{\"tabRenderer\":{\"selected\":true,\"content\":{\"richGridRenderer\":{\"contents\":["
                        + richItem("richVideo01", "A rich item") + ","
                        + "{\"gridVideoRenderer\":" + video("gridVideo01", "A grid video") + "},"
                        + "{\"richSectionRenderer\":{\"content\":{}}},"
                        + continuation("PAGE-TWO") + "]}}}}]}}}",
                "{\"onResponseReceivedActions\":[{\"appendContinuationItemsAction\":{\"continuationItems\":["
                        + richItem("nextVideo01", "On the next page") + "]}}]}");
        NewPipe.init(downloader);
        StreamingService service = NewPipe.getService(0);

        // The rich item and the grid video become items; the section renderer gives none; the
        // continuation item becomes the next page.
        HomeInfo info = HomeInfo.getInfo(service, HOME_URL);
        assertEquals(Arrays.asList("A rich item", "A grid video"), names(info.getRelatedItems()));
        StreamInfoItem rich = info.getRelatedItems().get(0);
        assertEquals("https://www.youtube.com/watch?v=richVideo01", rich.getUrl());
        assertEquals("Some Channel", rich.getUploaderName());
        // "1,234 views" parses to 1234 and "4:13" to 4 * 60 + 13 = 253 seconds.
        assertEquals(1234L, rich.getViewCount());
        assertEquals(253L, rich.getDuration());
        assertTrue(info.getErrors().isEmpty());
        // The first request goes to the browse endpoint with FEwhat_to_watch as browseId.
        assertTrue(downloader.bodies.get(0).contains("\"browseId\":\"FEwhat_to_watch\""));
        assertTrue(downloader.urls.get(0).endsWith("youtubei/v1/browse?prettyPrint=false"));

        // The continuation item gives the next page: its token with the answer's visitor data.
        assertNotNull(info.getNextPage());
        String pageBody = new String(info.getNextPage().getBody(), StandardCharsets.UTF_8);
        assertTrue(pageBody, pageBody.contains("\"continuation\":\"PAGE-TWO\""));
        assertTrue(pageBody, pageBody.contains("\"visitorData\":\"VISITOR-1\""));

        // The second answer has no continuation item, so this page is the last one, and the body
        // sent is exactly the one built for the next page.
        ListExtractor.InfoItemsPage<StreamInfoItem> next = HomeInfo.getMoreItems(service, HOME_URL, info.getNextPage());
        assertEquals(Collections.singletonList("On the next page"), names(next.getItems()));
        assertNull(next.getNextPage());
        assertEquals(pageBody, downloader.bodies.get(1));
    }

    @Test
    public void missingKeysLeaveFieldsUnsetOrTheItemOutButNeverThrow() throws Exception {
        // Three answers: the first for getInfo, the second for the getInfo on a page without
        // contents, and the third for getMoreItems.
        CannedDownloader downloader = new CannedDownloader(
                "{\"contents\":{\"twoColumnBrowseResultsRenderer\":{\"tabs\":["
                        + "{\"tabRenderer\":{\"selected\":true,\"content\":{\"richGridRenderer\":{\"contents\":["
                        + "{\"richItemRenderer\":{\"content\":{\"videoRenderer\":{\"videoId\":\"bareVideo01\","
                        + "\"title\":{\"simpleText\":\"Only a title\"}}}}},"
                        + "{\"richItemRenderer\":{\"content\":{\"videoRenderer\":{\"videoId\":\"noTitle0001\"}}}}"
                        + "]}}}}]}}}",
                "{\"responseContext\":{}}",
                "{\"responseContext\":{}}");
        NewPipe.init(downloader);
        StreamingService service = NewPipe.getService(0);

        // No views, length or uploader: the item is kept with those unknown. No title: it is left
        // out and the reason is kept on the info. No continuation item: no next page.
        HomeInfo info = HomeInfo.getInfo(service, HOME_URL);
        assertEquals(Collections.singletonList("Only a title"), names(info.getRelatedItems()));
        StreamInfoItem bare = info.getRelatedItems().get(0);
        // -1 marks a view count or duration that the answer did not give.
        assertEquals(-1L, bare.getViewCount());
        assertEquals(-1L, bare.getDuration());
        assertNull(bare.getUploaderName());
        // The one error is for the video without a title, which was left out.
        assertEquals(1, info.getErrors().size());
        assertNull(info.getNextPage());

        // A page without contents: no items, and why on the info (the screen shows it).
        HomeInfo empty = HomeInfo.getInfo(service, HOME_URL);
        assertTrue(empty.getRelatedItems().isEmpty());
        assertTrue(empty.getErrors().get(0) instanceof ParsingException);

        // A continuation answer without actions: an empty last page.
        ListExtractor.InfoItemsPage<StreamInfoItem> next = HomeInfo.getMoreItems(service, HOME_URL,
                new org.schabi.newpipe.extractor.Page(HOME_URL, "{}".getBytes(StandardCharsets.UTF_8)));
        assertTrue(next.getItems().isEmpty());
        assertNull(next.getNextPage());
    }

    // ---- helpers ----

    /** The home screen in the main screen's fragment holder (its start screen). */
    private static void openHome(MainActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment current = fm.findFragmentById(R.id.fragment_holder);
        // MainActivity may already show the home screen as its start fragment; otherwise commitNow
        // puts it in place before idling.
        if (!(current instanceof HomepageFragmentProtube)) {
            fm.beginTransaction().replace(R.id.fragment_holder, HomepageFragmentProtube.getInstance()).commitNow();
        }
        idle(100);
    }

    /** Waits for the condition, then lets the list settle for 500 ms. */
    private static void waitUntil(BooleanSupplier condition) {
        // Delegates the polling to TestScreens.waitFor, then idles 500 ms.
        TestScreens.waitFor(condition);
        idle(500);
    }

    private static String text(View parent, int id) {
        return TestScreens.text(parent.findViewById(id));
    }

    /**
     * Each video carries a length of 4:13, 1,234 views and the uploader Some Channel, which the
     * assertions on the rich item expect.
     */
    private static String video(String id, String title) {
        return "{\"videoId\":\"" + id + "\",\"title\":{\"runs\":[{\"text\":\"" + title + "\"}]},"
                + "\"lengthText\":{\"simpleText\":\"4:13\"},\"viewCountText\":{\"simpleText\":\"1,234 views\"},"
                + "\"ownerText\":{\"runs\":[{\"text\":\"Some Channel\",\"navigationEndpoint\":"
                + "{\"browseEndpoint\":{\"browseId\":\"UCsome_channel_000000001\"}}}]}}";
    }

    private static String richItem(String id, String title) {
        // Wraps a video renderer the way rich grid items are nested.
        return "{\"richItemRenderer\":{\"content\":{\"videoRenderer\":" + video(id, title) + "}}}";
    }

    private static String continuation(String token) {
        // The token becomes the next page's continuation value.
        return "{\"continuationItemRenderer\":{\"continuationEndpoint\":{\"continuationCommand\":{\"token\":\""
                + token + "\"}}}}";
    }

    /** Answers each POST with the next of the given JSON texts and keeps what was sent. */
    private static final class CannedDownloader extends Downloader {
        /**
         * removeFirst throws NoSuchElementException when more requests arrive than answers were
         * given.
         */
        private final Deque<String> answers;
        /**
         * Each request's URL and body are kept in call order, so index 0 is the first request.
         */
        final List<String> urls = new ArrayList<>();
        final List<String> bodies = new ArrayList<>();

        CannedDownloader(String... answers) {
            this.answers = new ArrayDeque<>(Arrays.asList(answers));
        }

        @Override
        public Response execute(Request request) {
            urls.add(request.url());
            // Each request must carry a body; the test compares these bodies with the page bodies.
            bodies.add(new String(request.dataToSend(), StandardCharsets.UTF_8));
            // Every request is answered with status 200 and no headers, and the answer's URL is
            // the one requested.
            return new Response(200, "OK", Collections.emptyMap(), answers.removeFirst(), request.url());
        }
    }
}
