/*
 * Runs the new-upload check against a local InnerTube server seeded from notifications-data.json,
 * then the notifications screen over what it stored. setUp empties the stream history, signs in
 * and sets the last-seen video id, so every test starts from the same stored state. runWorker runs
 * NotificationWorker.doWork on its own single-thread executor and waits for its result. The screen
 * tests open the list through the home toolbar's bell and compare the rows with database rows read
 * through HistoryRecordManager. With the looper paused, the screen only moves when idle or waitFor
 * advances it.
 */
package io.talveren.download_app;

import static io.talveren.download_app.TestScreens.current;
import static io.talveren.download_app.TestScreens.idle;
import static io.talveren.download_app.TestScreens.startMain;
import static io.talveren.download_app.TestScreens.text;
import static io.talveren.download_app.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import io.talveren.download_app.activities.MainActivity;
import io.talveren.download_app.database.stream.StreamStatisticsEntry;
import io.talveren.download_app.fragments.account.LoginFragment;
import io.talveren.download_app.fragments.detail.VideoDetailFragment;
import io.talveren.download_app.fragments.notifications.NotificationFragment;
import io.talveren.download_app.local.history.HistoryRecordManager;
import io.talveren.download_app.settings.PreferenceHelper;
import io.talveren.download_app.settings.notifications.NotificationWorker;
import io.talveren.download_app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * Notifications of new uploads against the InnerTube stand-in server: the periodic check
 * (NotificationWorker) and the notifications screen that lists what it stored.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NotificationsTest {
    /**
     * These must match the channel and titles in notifications-data.json; the assertions compare
     * against them.
     */
    private static final String CHANNEL = "UCnotify_channel_alpha01";
    private static final String NEWEST = "Newest Upload";
    private static final String SECOND = "Second Newest Upload";

    @Rule
    public final StandInServer server = new StandInServer("/notifications-data.json");
    private Context context;
    private HistoryRecordManager records;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Used both to clear rows before each test and to read what the worker and the screen
        // wrote.
        records = new HistoryRecordManager(context);
        // the database is one per process: rows of an earlier test go
        records.deleteWholeStreamHistory().blockingGet();
        TestScreens.signIn();
        // The worker's result depends on this starting value: from here a run stores two videos
        // and moves the value to ntNew000003, as the first test checks.
        PreferenceHelper.INSTANCE.setLastSeenVideoId("ntOld000001");
    }

    @Test
    public void theCheckStoresTwoNewVideosAndPostsANotification() throws Exception {
        // Result.success() compares equal by value, so the returned result can be checked with
        // assertEquals.
        assertEquals(ListenableWorker.Result.success(), runWorker());

        List<StreamStatisticsEntry> stored = records.getStreamStatistics().blockingFirst();
        // Stored newest first, each row with viewed 0 until it is tapped.
        assertEquals(List.of(NEWEST, SECOND), titles(stored));
        assertEquals(0, stored.get(0).viewed);
        assertEquals(CHANNEL, stored.get(0).uploaderId);
        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // One notification covers both videos, its title carrying the count.
        assertEquals("2 new videos", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("ntNew000003", PreferenceHelper.INSTANCE.getLastSeenVideoId());
    }

    @Test
    public void aChannelOnTheIgnoreListAddsNone() throws Exception {
        // Ignoring the channel behind both uploads leaves nothing stored and nothing posted, while
        // the run still reports success.
        PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(CHANNEL);

        assertEquals(ListenableWorker.Result.success(), runWorker());

        assertTrue(records.getStreamStatistics().blockingFirst().isEmpty());
        assertTrue(shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void theScreenListsTheStoredVideosNewestFirstAndHideRemovesOne() throws Exception {
        // The result is not checked here; the run only fills the database the screen reads.
        runWorker();
        MainActivity activity = startMain();
        RecyclerView list = openNotifications(activity);
        // The list fills asynchronously, so this polls until both rows are laid out before
        // children are read.
        waitFor(() -> rowTitles(list).size() == 2);
        assertEquals(List.of(NEWEST, SECOND), rowTitles(list));
        // The dot shows on the first row, which is still unviewed.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.dot).getVisibility());

        // The row's action button opens a menu dialog fragment, found by its tag; its turn-off
        // line names the channel.
        list.getChildAt(0).findViewById(R.id.btn_action).performClick();
        idle(500);
        Fragment menu = activity.getSupportFragmentManager().findFragmentByTag("NotificationsMenuDialogFragment");
        assertEquals(activity.getString(R.string.notifications_turn_off_channel, "Alpha Notes"),
                text(menu.requireView().findViewById(R.id.turn_off_notification_channel)));
        menu.requireView().findViewById(R.id.hide_notification).performClick();
        // Hide takes the row out of the list and out of the database, both checked below.
        waitFor(() -> rowTitles(list).size() == 1);

        assertEquals(List.of(SECOND), rowTitles(list));
        assertEquals(List.of(SECOND), titles(records.getStreamStatistics().blockingFirst()));
    }

    @Test
    public void aTapOnARowMarksItSeenAndOpensTheVideo() throws Exception {
        runWorker();
        MainActivity activity = startMain();
        RecyclerView list = openNotifications(activity);
        waitFor(() -> rowTitles(list).size() == 2);

        // Index 1 is the older upload; only its stored row should flip to viewed, which lands
        // after the click, so waitFor polls the database.
        list.getChildAt(1).performClick();
        idle(500);
        waitFor(() -> records.getStreamStatistics().blockingFirst().get(1).viewed == 1);

        assertTrue(current(activity) instanceof VideoDetailFragment);
        List<StreamStatisticsEntry> stored = records.getStreamStatistics().blockingFirst();
        assertEquals(SECOND, stored.get(1).title);
        assertEquals(1, stored.get(1).viewed);
        assertEquals(0, stored.get(0).viewed);
    }

    @Test
    public void signedOutTheScreenShowsSignInWhoseButtonOpensTheLogin() {
        // Overwrites the cookies setUp's signIn saved, so the screen opens in its signed-out
        // state.
        AppUtils.saveCookies("");
        MainActivity activity = startMain();
        openNotifications(activity);
        View screen = current(activity).requireView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sign_in_state_view).getVisibility());

        screen.findViewById(R.id.button_sign_in).performClick();
        idle(500);
        assertTrue(current(activity) instanceof LoginFragment);
    }

    /** One run of the periodic check, on a background thread as WorkManager runs it. */
    private ListenableWorker.Result runWorker() throws Exception {
        // A fresh single thread per run, so doWork runs off the test thread as a Worker would; the
        // same executor backs the parameters' task executor.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // Built by hand with empty input data and no tags; the progress and foreground
            // updaters are left null.
            WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 1, 0, executor, new WorkManagerTaskExecutor(executor),
                    WorkerFactory.getDefaultWorkerFactory(), null, null);
            NotificationWorker worker = new NotificationWorker(context, params);
            // The 20 s bound on get makes a hung run fail with a TimeoutException instead of
            // blocking; shutdown in finally releases the thread either way.
            return executor.submit(worker::doWork).get(20, TimeUnit.SECONDS);
        } finally {
            executor.shutdown();
        }
    }

    /** The home toolbar's bell, as the user opens the screen. */
    private static RecyclerView openNotifications(MainActivity activity) {
        // The bell is looked up in the current fragment's view, so home must be showing when this
        // is called.
        current(activity).requireView().findViewById(R.id.action_notifications).performClick();
        idle(500);
        Fragment screen = current(activity);
        assertTrue(screen instanceof NotificationFragment);
        return screen.requireView().findViewById(R.id.items_list);
    }

    private static List<String> titles(List<StreamStatisticsEntry> entries) {
        List<String> titles = new ArrayList<>();
        entries.forEach(entry -> titles.add(entry.title));
        return titles;
    }

    /**
     * Reads only laid-out children, so it sees rows that fit on screen; callers wait for the
     * expected count first.
     */
    private static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i).findViewById(R.id.itemVideoTitleView)));
        }
        return titles;
    }
}
