/*
 * Checks the app's start under Robolectric: the splash, then the launcher grid (ButtonActivity2),
 * and the dialogs and switches a remote config turns on. remoteConfig writes the given properties
 * to a temp file and names it in the remote_config.file system property, which clearConfig removes
 * after every test. runSplash builds the splash and moves the main looper on 6 s so its delayed
 * work runs; launcher builds the grid and idles the looper once so work posted during setup has
 * run. What an activity started is read back from its shadow.
 */
package io.talveren.download_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import io.talveren.download_app.activities.SplashActivity;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: splash, then the launcher grid, with what the remote config turns on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void clearConfig() {
        // Cleared after each test, so a config written by one test cannot reach the next one's
        // splash or launcher.
        System.clearProperty("remote_config.file");
    }

    private static void remoteConfig(String text) throws IOException {
        // Each call makes a new file, so calling it twice in one test, as
        // youTubeCardFollowsTheRemoteSwitch does, just points the property at the latest text.
        File file = File.createTempFile("remote-config", ".properties");
        file.deleteOnExit();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        System.setProperty("remote_config.file", file.getPath());
    }

    /** The activities (by class) that an activity started, the permission request left out. */
    private static List<String> startedActivities(Activity activity) {
        List<String> started = new ArrayList<>();
        // Drains the shadow's record of started activities; intents with no component, such as the
        // permission request, are skipped.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) {
                started.add(intent.getComponent().getClassName());
            }
        }
        return started;
    }

    /** Runs the splash to its end, as the app starts. */
    private static void runSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Six seconds covers the splash's delay, which the first test pins between 5 and 6 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static ButtonActivity2 launcher() {
        ButtonActivity2 activity = Robolectric.buildActivity(ButtonActivity2.class).setup().get();
        // Runs what setup posted to the main looper, such as the dialogs the update tests look
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void splashShowsVersionThenLauncherAndAsksForStorage() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertEquals("Version 5.0.0", ((TextView) splash.findViewById(R.id.version)).getText().toString());
        // After 5 s nothing has started yet; the next second brings the launcher.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ButtonActivity2.class.getName(), startedActivities(splash).get(0));
        // Request code 950 is the splash's storage request; the denied result is passed back under
        // that same code and answered with a toast.
        assertEquals(950, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);

        splash.onRequestPermissionsResult(950, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updatePromptHandsTheApkToTheDownloaderAndOpensTheWebsites() throws IOException {
        // A remote version of 6.0.0 differs from the installed 5.0.0, so the prompt shows; the
        // next test gives 5.0.0 and gets none.
        remoteConfig("APP_VERSION=6.0.0\nSHOW_UPDATE=true\nUPDATE_APK_URL=https://downloads.example/new.apk\n");
        ButtonActivity2 activity = launcher();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The update button queues the APK address with the platform DownloadManager instead of
        // starting a browser.
        dialog.findViewById(R.id.updatedialog).performClick();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("https://downloads.example/new.apk",
                shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());

        // Both website buttons open MainActivity_ai with the address in its Url extra.
        dialog.findViewById(R.id.website).performClick();
        Intent website = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity_ai.class.getName(), website.getComponent().getClassName());
        assertEquals("https://downloads.example/", website.getStringExtra("Url"));
        dialog.findViewById(R.id.website2).performClick();
        assertEquals("https://www.youtube.com/shorts/ONdLX1h3uLs",
                shadowOf(activity).getNextStartedActivity().getStringExtra("Url"));
    }

    @Test
    public void noUpdatePromptForTheSameVersion() throws IOException {
        remoteConfig("APP_VERSION=5.0.0\nSHOW_UPDATE=true\n");
        launcher();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void forcedUpdateDialogCannotBeLeftAndOpensTheUpdateAddress() throws IOException {
        // These keys drive a separate, forced dialog, not the version prompt of the test above.
        remoteConfig("SHOW_UPDATE_APP=true\nUPDATE_APP_URL=https://downloads.example/update\n");
        runSplash();
        ButtonActivity2 activity = launcher();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so Back or an outside tap cannot dismiss it; its button sends
        // ACTION_VIEW with the configured address as data.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.button_update_dialog_update).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://downloads.example/update", view.getDataString());
    }

    @Test
    public void theRemoteAdAppIdReplacesTheManifestsInTheAppsMetaData() throws IOException {
        // Once the splash has run, the application's meta-data holds the configured ad app id
        // instead of the manifest's value.
        remoteConfig("APP_ID=ca-app-pub-1111111111111111~2222222222\n");
        runSplash();
        assertEquals("ca-app-pub-1111111111111111~2222222222", RuntimeEnvironment.getApplication()
                .getApplicationInfo().metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
    }

    @Test
    public void youTubeCardFollowsTheRemoteSwitch() throws IOException {
        remoteConfig("SHOW_YOUTUBE_FEATURE=true\n");
        runSplash();
        assertEquals(View.VISIBLE, launcher().findViewById(R.id.youtube_cardview).getVisibility());

        // A second splash run with the switch off hides the card, so a later config overrides what
        // the earlier run set.
        remoteConfig("SHOW_YOUTUBE_FEATURE=false\n");
        runSplash();
        assertEquals(View.GONE, launcher().findViewById(R.id.youtube_cardview).getVisibility());
    }
}
