/*
 * Robolectric tests for the About screen's entries, the terms page, the theme setting and the
 * notification switch. The About tests build the activity, click an entry through
 * clickAndGetStarted and check the intent that Robolectric records as started. The settings tests
 * find a preference in the fragment held in settings_container and drive it through its UI. They
 * then idle the main looper so that posted work runs, and check the stored preference, the
 * activity's theme or the state of the unique work in WorkManager.
 */
package io.talveren.download_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.talveren.download_app.activities.AboutActivity;
import io.talveren.download_app.activities.SettingsActivity;
import io.talveren.download_app.activities.TosActivity;
import io.talveren.download_app.settings.PreferenceKeys;
import io.talveren.download_app.settings.notifications.NotificationHelper;

@RunWith(RobolectricTestRunner.class)
public class AboutSettingsTest {
    /**
     * The address the terms entry puts into its intent, which the terms screen is expected to load
     * and to answer from its own assets.
     */
    private static final String TOS_URL = "https://appassets.androidplatform.net/assets/tos.html";

    /**
     * getNextStartedActivity takes the oldest recorded start, so the calls must follow the click
     * order; a click that starts nothing gives null, and the asserts that follow then fail.
     */
    private static Intent clickAndGetStarted(AboutActivity about, int entryId) {
        about.findViewById(entryId).performClick();
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void aboutEntriesStartTheirIntents() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        Intent store = clickAndGetStarted(about, R.id.menu_rate_us);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store entry must build a market address from the app's package id.
        assertEquals("market://details?id=io.talveren.download_app", store.getDataString());

        Intent mail = clickAndGetStarted(about, R.id.menu_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("[Android] " + about.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent tos = clickAndGetStarted(about, R.id.menu_tos);
        assertEquals(TosActivity.class.getName(), tos.getComponent().getClassName());
        // The extras are keyed by the enum constants' names, so AboutActivity and TosActivity must
        // both use those names.
        assertEquals(about.getString(R.string.term_of_use), tos.getStringExtra(TosActivity.Extra.TITLE.name()));
        assertEquals(TOS_URL, tos.getStringExtra(TosActivity.Extra.URL.name()));

        Intent privacy = clickAndGetStarted(about, R.id.menu_privacy);
        assertEquals(TosActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(about.getString(R.string.privacy_policy), privacy.getStringExtra(TosActivity.Extra.TITLE.name()));
    }

    @Test
    public void storeFallsBackToTheWebAddressWithoutAStoreApp() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // No app answers market:// and anything else resolves: the browser then gets the page.
        shadowOf(about.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=io.talveren.download_app"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Registers the browser as the only handler, and only for exactly this web intent.
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(web, browser);

        // The check-update entry is the one that goes to the store here.
        Intent started = clickAndGetStarted(about, R.id.menu_check_update);
        assertEquals(web.getDataString(), started.getDataString());
    }

    @Test
    public void tosShowsTitleAndServesTheAssetPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TosActivity.class)
                .putExtra(TosActivity.Extra.TITLE.name(), "Terms of use")
                .putExtra(TosActivity.Extra.URL.name(), TOS_URL);
        // setup runs the activity through create, start, resume and visible, so the title and the
        // first page load are in place before the asserts.
        TosActivity tos = Robolectric.buildActivity(TosActivity.class, intent).setup().get();

        assertEquals("Terms of use", tos.getSupportActionBar().getTitle().toString());
        WebView webView = tos.findViewById(R.id.webView);
        assertEquals(TOS_URL, shadowOf(webView).getLastLoadedUrl());

        // The request goes straight to the WebView client with no network involved, so a non-null
        // response shows that the client serves the terms address itself.
        WebResourceResponse page = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, get(TOS_URL));
        assertNotNull(page);
        assertEquals("text/html", page.getMimeType());
        // The page body is decoded as UTF-8 and must be the terms page from the assets.
        assertTrue(read(page.getData()).contains("Download App Terms of Use"));
    }

    @Test
    public void themeChangeIsStoredAndTheRecreatedScreenUsesIt() {
        // The main screen is set up and then paused, as if covered by settings, so that its resume
        // below shows whether it picks up a theme stored while it was in the background.
        ActivityController<MainActivityProTube> main = Robolectric.buildActivity(MainActivityProTube.class).setup().pause();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        // With no stored choice, the settings screen starts in LightTheme.
        assertEquals(R.style.LightTheme, (int) shadowOf(controller.get()).callGetThemeResId());

        ListPreference theme = settings(controller.get()).findPreference(controller.get().getString(R.string.theme_key));
        theme.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 and id 1 select the list's second entry, which the asserts below expect to be
        // the dark theme value.
        dialog.getListView().performItemClick(null, 1, 1);
        // Idling runs the dialog's dismissal and whatever the change posted to the main looper
        // before the stored value is read.
        shadowOf(Looper.getMainLooper()).idle();

        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.dark_theme_key),
                PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.theme_key), null));
        // The settings screen itself must now report DarkTheme.
        assertEquals(R.style.DarkTheme, (int) shadowOf(controller.get()).callGetThemeResId());

        // Back on the main screen, it takes the new theme.
        main.resume();
        // Lets the resumed main screen finish any recreation it posts before its theme is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.style.DarkTheme, (int) shadowOf(main.get()).callGetThemeResId());
    }

    @Test
    public void notificationToggleSchedulesAndCancelsTheWork() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchPreference toggle = settings(activity).findPreference(PreferenceKeys.NOTIFICATION_ENABLED);

        // The first click turns the switch on, which must enqueue the unique work; isFinished is
        // false while the work is enqueued, running or blocked.
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(uniqueWorkState(context).isFinished());

        // The second click turns it off; the work must end up cancelled rather than removed, since
        // uniqueWorkState still expects exactly one entry.
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.CANCELLED, uniqueWorkState(context));
    }

    /**
     * The cast fails if settings_container holds anything other than a preference fragment.
     */
    private static PreferenceFragmentCompat settings(SettingsActivity activity) {
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    /**
     * Blocks on the future and insists on exactly one work under the name, so neither none nor
     * several pass.
     */
    private static WorkInfo.State uniqueWorkState(Context context) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(NotificationHelper.WORK_NAME).get();
        assertEquals(1, infos.size());
        return infos.get(0).getState();
    }

    /**
     * A minimal main-frame GET with no headers, which is all that shouldInterceptRequest needs in
     * order to decide by address.
     */
    private static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * transferTo copies up to the end of the stream; the bytes are then decoded as UTF-8.
     */
    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
