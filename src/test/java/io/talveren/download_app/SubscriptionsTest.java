/*
 * Drives the main activity under Robolectric with a paused main looper against a local server
 * rule, checking the signed-in subscriptions feed and its channel strip, the all-subscriptions
 * list with its per-row bell menu, subscribing from a channel page, and the signed-out subscribe
 * prompt. Each test builds its own activity, and the signed-in tests save the sign-in cookies
 * through TestScreens before building it. Answers from the server only reach the screen while the
 * looper runs, so every check goes through waitUntil or a timed idle. Server state is read only
 * while holding the lock of the state object itself.
 */
package io.talveren.download_app;

import static io.talveren.download_app.TestScreens.idle;
import static io.talveren.download_app.TestScreens.names;
import static io.talveren.download_app.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.talveren.download_app.activities.MainActivity;
import io.talveren.download_app.dialogs.SubscribeMenuDialogFragment;
import io.talveren.download_app.fragments.account.PreLoginFragment;
import io.talveren.download_app.fragments.channel.ChannelPagerFragment;
import io.talveren.download_app.fragments.subscription.AllSubscriptionsFragment;
import io.talveren.download_app.fragments.subscription.feeds.FeedsFragment;
import io.talveren.download_app.fragments.subscription.subscriptions.SubscriptionsAdapter;
import io.talveren.download_app.info_list.InfoListAdapter;
import io.talveren.download_app.models.response.subscriptions.ItemsItem;
import io.talveren.download_app.retrofit.ExtractorUtils;
import io.talveren.download_app.settings.PreferenceHelper;
import io.talveren.download_app.util.DownloaderImpl;
import io.talveren.download_app.util.NavigationHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

/**
 * The subscriptions feed, all subscriptions with the notification bell, and subscribing, signed
 * in against the InnerTube stand-in server (src/test/resources/subscriptions-data.json: two
 * subscribed channels with five videos, three a page).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SubscriptionsTest {
    /**
     * These are channel ids as the server's account holds them: ALPHA and BETA are subscribed from
     * the start and GAMMA is not, as the final subscription lists asserted in the channel-page
     * tests show.
     */
    private static final String ALPHA = "UCalpha_bakery_channel_01";
    private static final String BETA = "UCbeta_garden_channel_002";
    private static final String GAMMA = "UCgamma_trains_channel_03";

    /**
     * JUnit builds a new instance of this class, and so of this rule, for each test; its state()
     * object doubles as the lock held while account.subscriptions is read.
     */
    @Rule
    public final StandInServer server = new StandInServer("/subscriptions-data.json");
    /**
     * Each test assigns this, directly or through openFeedSignedIn, before current() or bellMenu
     * read it.
     */
    private MainActivity activity;

    /**
     * Runs before each test and sets the visitor data kept through ExtractorUtils' static setter
     * to null, so every test starts from the same value whatever an earlier one left.
     */
    @Before
    public void setUp() {
        ExtractorUtils.setVisitorData(null);
    }

    @Test
    public void feedListsTheSubscribedChannelsNewestVideosAndTheChannelStripAndPages() throws Exception {
        openFeedSignedIn();
        FeedsFragment feeds = (FeedsFragment) current();
        RecyclerView list = feeds.requireView().findViewById(R.id.items_list);
        InfoListAdapter adapter = (InfoListAdapter) list.getAdapter();

        // The first page holds three videos, and the header row with the channel strip must also
        // be laid out, because the strip is read from it below.
        waitUntil(() -> adapter.getItemsList().size() == 3 && header(list) != null);
        assertEquals(Arrays.asList("Sourdough Bread at Home", "Pruning Roses in Winter", "Lemon Cake in One Bowl"),
                names(adapter.getItemsList()));
        // Loading the feed also records a last-seen video id in the preference helper; the
        // assertion pins it to alphaBread1.
        assertEquals("alphaBread1", PreferenceHelper.INSTANCE.getLastSeenVideoId());

        // The channel strip above the videos: the subscribed channels.
        RecyclerView strip = header(list).findViewById(R.id.channel_list);
        // The strip has its own SubscriptionsAdapter of guide entries; each name comes from
        // guideEntryRenderer.formattedTitle.simpleText, the same path the JSON in the recycled-row
        // test fills.
        SubscriptionsAdapter channels = (SubscriptionsAdapter) strip.getAdapter();
        List<String> channelNames = new ArrayList<>();
        for (ItemsItem item : channels.getItems()) {
            channelNames.add(item.getGuideEntryRenderer().getFormattedTitle().getSimpleText());
        }
        assertEquals(Arrays.asList("Alpha Bakery", "Beta Garden"), channelNames);

        // At the end of the list the next (last) page follows.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Five videos at three a page means the second page brings the remaining two, so the list
        // grows from 3 to 5.
        waitUntil(() -> adapter.getItemsList().size() == 5);
        // The new page is appended, so its two videos sit at positions 3 and 4, hence subList(3,
        // 5).
        assertEquals(Arrays.asList("Planting Tulip Bulbs", "Apple Pie Crust Basics"),
                names(adapter.getItemsList().subList(3, 5)));
    }

    @Test
    public void aRecycledChannelRowWithoutBadgesHidesTheLiveBadge() {
        // The activity is only a Context to inflate the row from; the adapter is driven directly,
        // not through a RecyclerView.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click callback does nothing, since no row is tapped here.
        SubscriptionsAdapter channels = new SubscriptionsAdapter(position -> { });
        // One holder is inflated and bound twice below, which is what a recycled row is: a view
        // that keeps whatever visibility the previous bind set.
        RecyclerView.ViewHolder row = channels.onCreateViewHolder(new FrameLayout(activity), 1);
        Gson gson = new Gson();
        // Gson fills only the fields present in the JSON, so this entry has a title and
        // badges.liveBroadcasting set to true and nothing else.
        channels.setItems(Collections.singletonList(gson.fromJson(
                "{\"guideEntryRenderer\":{\"formattedTitle\":{\"simpleText\":\"On air\"},\"badges\":{\"liveBroadcasting\":true}}}", ItemsItem.class)));
        channels.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.live_broadcasting).getVisibility());

        // This entry has no badges object at all, so the bind must set the live badge to GONE
        // itself rather than keep the VISIBLE left by the first bind on the same holder.
        channels.setItems(Collections.singletonList(gson.fromJson(
                "{\"guideEntryRenderer\":{\"formattedTitle\":{\"simpleText\":\"Quiet\"}}}", ItemsItem.class)));
        channels.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.live_broadcasting).getVisibility());
    }

    @Test
    public void allSubscriptionsBellTogglesTheIgnoreListAndUnsubscribeReloadsWithoutTheChannel() throws Exception {
        openFeedSignedIn();
        RecyclerView feedList = current().requireView().findViewById(R.id.items_list);
        // The all-subscriptions button lives in the header row, so that row must exist before the
        // click.
        waitUntil(() -> header(feedList) != null);
        header(feedList).findViewById(R.id.all_subscriptions).performClick();
        // Lets the fragment transaction started by the click run, so current() returns the new
        // screen.
        idle(100);

        AllSubscriptionsFragment all = (AllSubscriptionsFragment) current();
        RecyclerView list = all.requireView().findViewById(R.id.items_list);
        InfoListAdapter adapter = (InfoListAdapter) list.getAdapter();
        // Besides the two channels, row 0 must be laid out, because bellMenu reads the row at that
        // position.
        waitUntil(() -> adapter.getItemsList().size() == 2 && list.getLayoutManager().findViewByPosition(0) != null);
        assertEquals(Arrays.asList("Alpha Bakery", "Beta Garden"), names(adapter.getItemsList()));

        // "none": the channel goes on the ignore list; "all": it comes off again.
        bellMenu(list, R.id.none);
        // The bell acts on row 0, Alpha Bakery, so only ALPHA is put on the ignore list; BETA is
        // checked to stay off it.
        assertTrue(PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(ALPHA));
        assertFalse(PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(BETA));
        // The same row's bell is tapped a second time; bellMenu's closing 500 ms idle is what lets
        // this tap count.
        bellMenu(list, R.id.all);
        assertFalse(PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(ALPHA));

        // "unsubscribe": gone on the server, and the list loads again without it.
        bellMenu(list, R.id.unsubscribe);
        // The list loads again from the server after unsubscribing and is left with a single
        // channel.
        waitUntil(() -> adapter.getItemsList().size() == 1);
        assertEquals(Arrays.asList("Beta Garden"), names(adapter.getItemsList()));
        // The account is read under the lock of the state object, as in every server check here.
        synchronized (server.state()) {
            assertEquals(Arrays.asList(BETA), server.state().account.subscriptions);
        }
    }

    @Test
    public void subscribingOnAChannelPageAddsItOnTheServerAndItsVideosToTheFeed() throws Exception {
        // As in openFeedSignedIn, the cookies are saved before the activity is built.
        TestScreens.signIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The page looks up whether it is subscribed (FEchannels) once the channel is loaded.
        AtomicInteger lookups = new AtomicInteger();
        // The extractor's downloader is replaced by one that hands each request to DownloaderImpl
        // and counts those whose body contains FEchannels; that count tells the test the page has
        // made its lookup.
        NewPipe.init(new Downloader() {
            @Override
            public Response execute(Request request) throws IOException, ReCaptchaException {
                // The request runs before it is checked, so one that throws is never counted.
                Response response = DownloaderImpl.getInstance().execute(request);
                if (new String(request.dataToSend(), StandardCharsets.UTF_8).contains("FEchannels")) {
                    lookups.incrementAndGet();
                }
                return response;
            }
        });
        NavigationHelper.openChannelFragment(activity.getSupportFragmentManager(), 0,
                "https://www.youtube.com/channel/" + GAMMA, "Gamma Trains");
        idle(100);
        View page = current().requireView();
        TextView label = page.findViewById(R.id.subscribe_text);
        View button = page.findViewById(R.id.subscribeButton);
        // After exactly one lookup, the label read below reflects the server's answer for GAMMA,
        // which is not subscribed yet.
        waitUntil(() -> lookups.get() == 1);
        assertTrue(button.isShown());
        assertEquals(activity.getString(R.string.subscribe_button_title), text(label));

        button.performClick();
        // The label switching to the subscribed title marks the end of the click's work; only then
        // is the server's list checked.
        waitUntil(() -> text(label).equals(activity.getString(R.string.subscribed_button_title)));
        synchronized (server.state()) {
            // GAMMA is appended after the two starting subscriptions, keeping their order.
            assertEquals(Arrays.asList(ALPHA, BETA, GAMMA), server.state().account.subscriptions);
        }
        assertEquals(View.VISIBLE, page.findViewById(R.id.notification_bell).getVisibility());

        // Opens the feed on the same activity; its first video, a trains title, shows that the
        // feed now takes in the newly subscribed channel.
        activity.onMenuSubscription();
        idle(100);
        RecyclerView list = current().requireView().findViewById(R.id.items_list);
        InfoListAdapter adapter = (InfoListAdapter) list.getAdapter();
        waitUntil(() -> !adapter.getItemsList().isEmpty());
        assertEquals("Night Trains of the North", adapter.getItemsList().get(0).getName());
    }

    @Test
    public void signedOutTheSubscribeButtonAsksOnceThenOpensThePreLoginScreen() throws Exception {
        // There is no signIn call, so the channel page starts signed out.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        NavigationHelper.openChannelFragment(fm, 0, "https://www.youtube.com/channel/" + GAMMA, "Gamma Trains");
        idle(100);
        View button = current().requireView().findViewById(R.id.subscribeButton);
        // The click is only made once the button is shown.
        waitUntil(button::isShown);
        button.performClick();
        idle(100);

        // The one-time prompt; its "sign in" opens the pre-login screen.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(activity.getString(R.string.subscribe_dialog_message),
                text(prompt.findViewById(android.R.id.message)));
        // The positive button is the prompt's sign-in choice.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(current() instanceof PreLoginFragment);

        // Back on the channel page, the button goes straight to the pre-login screen.
        fm.popBackStack();
        idle(100);
        assertTrue(current() instanceof ChannelPagerFragment);
        View again = current().requireView().findViewById(R.id.subscribeButton);
        waitUntil(again::isShown);
        again.performClick();
        idle(100);
        assertTrue(current() instanceof PreLoginFragment);
        // The latest dialog is still the first prompt by identity, so the second tap showed no new
        // dialog: the prompt is asked only once.
        assertTrue(ShadowDialog.getLatestDialog() == prompt);
        synchronized (server.state()) {
            // Nothing was subscribed while signed out, so the server still holds only the two
            // starting channels.
            assertEquals(Arrays.asList(ALPHA, BETA), server.state().account.subscriptions);
        }
    }

    // ---- helpers ----

    /** Signed in, the main screen's subscriptions entry. */
    private void openFeedSignedIn() {
        TestScreens.signIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onMenuSubscription();
        idle(100);
    }

    /** Taps the bell of the list's first row, then the menu entry. */
    private void bellMenu(RecyclerView list, int entry) {
        // findViewByPosition gives null when row 0 is not laid out; the assert turns that into a
        // plain failure instead of a NullPointerException.
        View row = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(row);
        row.findViewById(R.id.notification_settings).performClick();
        idle(100);
        // The menu is found by this tag in the activity's fragment manager, so the bell must show
        // it under exactly that tag.
        SubscribeMenuDialogFragment menu = (SubscribeMenuDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("SubscribeMenuDialogFragment");
        assertNotNull(menu);
        menu.requireView().findViewById(entry).performClick();
        // Past the click debounce, so the next tap counts.
        idle(500);
    }

    /**
     * Reads the fragment in the main screen's holder, so activity must already be assigned.
     */
    private Fragment current() {
        return TestScreens.current(activity);
    }

    /** The list's header row (the channel strip), null while there is none. */
    private static View header(RecyclerView list) {
        // Position 0 counts as the header only when it contains the channel strip; a video row
        // there, or no laid-out row, gives null.
        View first = list.getLayoutManager().findViewByPosition(0);
        return first != null && first.findViewById(R.id.channel_list) != null ? first : null;
    }

    /** Waits for the condition, then lets the screen settle for 200 ms. */
    private static void waitUntil(BooleanSupplier condition) {
        // waitFor advances the looper's clock 50 ms at a time and fails after 30 s of real time;
        // the extra 200 ms runs the work posted after the condition became true.
        TestScreens.waitFor(condition);
        idle(200);
    }
}
