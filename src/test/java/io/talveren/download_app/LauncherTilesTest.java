/*
 * Walks the launcher's tiles through to the pages they open, under Robolectric. Robolectric only
 * records the intents an activity fires, so each step takes the intent the screen just queued and
 * builds that activity itself. A gate screen is passed by advancing the main looper 15 seconds and
 * tapping skip, and the gate's own intent is then built the same way. Download checks read the
 * requests queued in the shadow DownloadManager by id. Within one test these ids rise from 0
 * across activities, as the gate and browser downloads show.
 */
package io.talveren.download_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.talveren.download_app.util.SharedPrefsHelper_vidmate_app;

@RunWith(RobolectricTestRunner.class)
public class LauncherTilesTest {

    /**
     * Rebuilt before each test through setup(), so its tiles are laid out and clickable when a
     * test taps them.
     */
    private ButtonActivity2 launcher;

    @Before
    public void openLauncher() {
        launcher = Robolectric.buildActivity(ButtonActivity2.class).setup().get();
    }

    /**
     * Resolves the intent's component class by name and runs it through create, start and resume.
     * If the tap started nothing, the intent is null, getComponent fails and the test stops here.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity takes the next queued intent off the launcher's queue. The table loop
     * in eachTileReachesItsGateAndBrowser therefore sees exactly the intent of the tap it just
     * made.
     */
    private Activity clickTile(int tileId) throws ClassNotFoundException {
        launcher.findViewById(tileId).performClick();
        return start(shadowOf(launcher).getNextStartedActivity());
    }

    /** Waits out the gate's countdown, skips, and returns the browser the gate started. */
    private static Activity skip(Activity gate) throws ClassNotFoundException {
        // Fifteen seconds of looper time run the gate's countdown. The gate test checks that the
        // skip button is disabled and reads skip_in with 15 before this point, and is enabled
        // after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        gate.findViewById(R.id.skipBtn).performClick();
        // The gate has to finish itself on skip, so going back from the browser does not return to
        // it.
        assertTrue(gate.isFinishing());
        return start(shadowOf(gate).getNextStartedActivity());
    }

    /**
     * The request id is the download's order in the test: 0 for the first enqueue, 1 for the
     * second.
     */
    private static DownloadManager.Request enqueued(Activity activity, long id) {
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
    }

    @Test
    public void genericTileGateUnlocksSkipAfter15sThenOpensTheSite() throws Exception {
        // The generic case: the tile opens AdActivity, then MainActivity_ai with a siteType extra
        // that selects the page to load.
        Activity gate = clickTile(R.id.vimeo);
        assertEquals(AdActivity.class, gate.getClass());
        Button skipBtn = gate.findViewById(R.id.skipBtn);
        assertFalse(skipBtn.isEnabled());
        assertEquals(gate.getString(R.string.skip_in, 15), skipBtn.getText().toString());

        Activity browser = skip(gate);
        assertTrue(skipBtn.isEnabled());
        assertEquals(MainActivity_ai.class, browser.getClass());
        assertEquals("vimeo", browser.getIntent().getStringExtra("siteType"));
        assertEquals("https://vimeo.com/", shadowOf((WebView) browser.findViewById(R.id.simpleWebView)).getLastLoadedUrl());
    }

    @Test
    public void eachTileReachesItsGateAndBrowser() throws Exception {
        // Each row holds the tile id, the gate class, the browser class and the first URL that
        // browser loads. A null gate means the tile opens its browser directly.
        Object[][] tiles = {
                {R.id.fbook, AdActivity9.class, FacebookActivity.class, "https://www.facebook.com/"},
                {R.id.snap, AdActivity4.class, MainActivity6.class, "https://www.snapchat.com/"},
                {R.id.insta, AdActivity4.class, MainActivity6.class, "https://www.instagram.com/"},
                {R.id.bili, AdActivity5.class, MainActivity5.class, "https://www.bilibili.com/"},
                {R.id.tok, AdActivity6.class, MainActivity_ai.class, "https://www.tiktok.com/"},
                {R.id.myspace, AdActivity7.class, MainActivity_ai.class, "https://imgur.com/"},
                {R.id.tube2, AdActivity8.class, MainActivity_ai.class, "https://www.youtube.com/"},
                {R.id.gaming, AdActivity2.class, GamingActivity.class, "https://www.facebook.com/gaming/play?store_visit_source=games_bookmark"},
                {R.id.use, null, GamingActivity.class, "https://youtu.be/XZz1UgkB6RI?si=xD0dlAIMpc-iep1R"},
        };
        for (Object[] tile : tiles) {
            Activity screen = clickTile((Integer) tile[0]);
            // Only the R.id.use row skips the gate and goes straight to GamingActivity.
            if (tile[1] != null) {
                assertEquals(tile[1], screen.getClass());
                screen = skip(screen);
            }
            assertEquals(tile[2], screen.getClass());
            // GamingActivity keeps its WebView under R.id.Web; the other browsers use
            // simpleWebView.
            WebView page = screen.findViewById(screen instanceof GamingActivity ? R.id.Web : R.id.simpleWebView);
            assertEquals(tile[3], shadowOf(page).getLastLoadedUrl());
        }
    }

    @Test
    public void downloadBrowserKeepsItsPageSettingsWhenRecreated() {
        ActivityController<DownloadActivity2> controller = Robolectric.buildActivity(DownloadActivity2.class).setup();
        // recreate() destroys the activity and builds a new instance, so the checks below apply to
        // settings set up again in that new instance.
        WebView page = controller.recreate().get().findViewById(R.id.Web);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertTrue(page.getSettings().getDomStorageEnabled());
        assertTrue(page.getSettings().getUserAgentString().contains("Pixel 6 Pro"));
        assertTrue(shadowOf(page).getWebViewClient() instanceof customWebClient);
    }

    @Test
    public void pageDownloadsAreEnqueuedUnderTheGuessedName() throws Exception {
        Activity gate = clickTile(R.id.ebay);
        // Here the name comes from the content-disposition filename, offer.pdf.
        shadowOf((WebView) gate.findViewById(R.id.adWebView)).getDownloadListener().onDownloadStart(
                "https://ads.example/get", "UA", "attachment; filename=\"offer.pdf\"", "application/pdf", 10);
        assertEquals("offer.pdf", shadowOf(enqueued(gate, 0)).getTitle());

        Activity browser = skip(gate);
        // There is no content disposition here, so the expected title manual.zip is the last
        // segment of the URL path.
        shadowOf((WebView) browser.findViewById(R.id.simpleWebView)).getDownloadListener().onDownloadStart(
                "https://www.ebay.com/files/manual.zip", "UA", null, "application/zip", 10);
        assertEquals("manual.zip", shadowOf(enqueued(browser, 1)).getTitle());
    }

    @Test
    public void downloadFabListsLoadedMediaAndEnqueuesTheChosenOneUnderTheTypedName() throws Exception {
        // The download preference is stored first, because the browser reads it when it opens.
        SharedPrefsHelper_vidmate_app.setBooleanPrefs(launcher,
                SharedPrefsHelper_vidmate_app.Key.TURN_ON_DOWNLOAD.name(), true);
        Activity browser = skip(clickTile(R.id.bili));
        WebView page = browser.findViewById(R.id.simpleWebView);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // One video, one audio file and one script. Only the first two are counted, which gives
        // the audio label "Audio 1" and a visible video button.
        for (String url : new String[]{"https://cdn.example/v/clip.mp4", "https://cdn.example/a/song.mp3",
                "https://cdn.example/app.js"}) {
            client.onLoadResource(page, url);
        }
        assertEquals("Audio 1", ((TextView) browser.findViewById(R.id.download_audio_fab_text)).getText().toString());
        View videoFab = browser.findViewById(R.id.download_video_fab);
        assertEquals(View.VISIBLE, videoFab.getVisibility());

        videoFab.performClick();
        // Lets the results dialog show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView files = ShadowDialog.getLatestDialog().findViewById(R.id.result_recycler_view);
        // One row: the mp4 is the only video among the loaded resources.
        assertEquals(1, files.getChildCount());
        files.getChildAt(0).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.txtFileNameNew);
        // The rename dialog starts with the URL's last path segment as the name.
        assertEquals("clip.mp4", name.getText().toString());
        name.setText("my clip.mp4");
        rename.findViewById(R.id.btnDownloadNow).performClick();

        // Id 0, because this is the first enqueue in this test.
        DownloadManager.Request request = enqueued(browser, 0);
        assertEquals("my clip.mp4", shadowOf(request).getTitle());
        assertEquals("https://cdn.example/v/clip.mp4", shadowOf(request).getUri().toString());
    }
}
