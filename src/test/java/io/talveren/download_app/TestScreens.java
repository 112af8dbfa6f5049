package io.talveren.download_app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.talveren.download_app.activities.MainActivity;
import io.talveren.download_app.util.AppUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.schabi.newpipe.extractor.InfoItem;

/** What the screen tests do alike: run the main looper, start and read the main screen. */
final class TestScreens {
    /** The longest any test waits for a condition, in real time (the video screen's player). */
    private static final Duration WAIT = Duration.ofSeconds(30);

    private TestScreens() {
    }

    /** Runs the main looper's tasks that are due, the clock held. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper with its clock advanced by the given time. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper (where the answers of the background requests arrive) in 50 ms steps of
     * its clock until the condition holds; fails after 30 s of real time.
     */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.nanoTime() + WAIT.toNanos();
        do {
            idle(50);
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(10);
        } while (System.nanoTime() < deadline);
        fail("condition not met within " + WAIT.getSeconds() + " s");
    }

    /**
     * Runs the main looper's due tasks, its clock held, until the condition holds; fails after
     * 30 s of real time.
     */
    static void idleUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + WAIT.toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            idle();
            sleep(50);
        }
        idle();
        assertTrue("condition not met within " + WAIT.getSeconds() + " s", condition.getAsBoolean());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError("interrupted", e);
        }
    }

    /** Signed in, as the sign-in page leaves the app: its cookies saved. */
    static void signIn() {
        AppUtils.saveCookies("LOGIN_INFO=x; SAPISID=y");
    }

    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        return activity;
    }

    /** Opens the drawer and taps its entry. */
    static void tapDrawer(MainActivity activity, int id) {
        activity.openDrawerMenu();
        idle(1000);
        activity.findViewById(id).performClick();
        idle(1000);
    }

    /** The screen in the main screen's fragment holder. */
    static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static List<String> names(List<? extends InfoItem> items) {
        return items.stream().map(InfoItem::getName).collect(Collectors.toList());
    }

    /** Taps the row's "more" button; the list of the popup menu it opens. */
    static ListView openRowMenu(View row) {
        row.findViewById(R.id.btn_action).performClick();
        idle(500);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        ListView items = findListView(popup.getContentView());
        assertNotNull(items);
        return items;
    }

    static List<String> titles(ListView menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(menu.getAdapter().getItem(i)));
        }
        return titles;
    }

    /** Taps the menu's item with that title. */
    static void choose(ListView menu, String title) {
        int i = titles(menu).indexOf(title);
        assertTrue("no popup item " + title, i >= 0);
        ListAdapter adapter = menu.getAdapter();
        menu.performItemClick(adapter.getView(i, null, menu), i, adapter.getItemId(i));
        idle(500);
    }

    private static ListView findListView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findListView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
