package io.talveren.download_app.demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import innertube.InnertubeServer;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Not a test (surefire's name patterns skip it): DemoMain runs it to start the app. Starts the
 * InnerTube stand-in on the data file innertube.data (if given), finds the launcher entry that
 * demo.launcher names (SplashActivity by default) in the manifest, starts it, lets the main looper
 * run for the given seconds (demo.seconds, 7 by default: past the splash's 6 s timer), follows each
 * activity it starts, clicks the views demo.clicks names (ids, in order, each once it is there and
 * enabled), prints the view tree of the screen on top and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenDemo {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        String data = System.getProperty("innertube.data", "");
        if (!data.isEmpty()) {
            String base = new InnertubeServer(Paths.get(data), 0).start();
            System.setProperty("innertube.base_url", base);
            System.out.println("InnerTube stand-in: " + base + " (" + data + ")");
        }
        // A device's storage: the public Downloads folder under the external storage folder (the
        // FileProvider's external-path root), which Robolectric's is not.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        Intent main = launcherIntent(System.getProperty("demo.launcher", "SplashActivity"));
        String name = main.getComponent().getClassName();
        System.out.println("Launcher activity: " + name);
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), main).setup().get();

        long seconds = Long.getLong("demo.seconds", 7);
        List<String> clicks = new ArrayList<>(Arrays.asList(System.getProperty("demo.clicks", "").split(",")));
        clicks.removeIf(String::isEmpty);
        for (long s = 0; s < seconds; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) {
                    System.out.println("Started: " + next.getComponent().getClassName());
                    activity = Robolectric.buildActivity(
                            (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
                }
            }
            if (!clicks.isEmpty()) {
                View target = activity.findViewById(activity.getResources().getIdentifier(
                        clicks.get(0), "id", activity.getPackageName()));
                if (target != null && target.isEnabled()) {
                    System.out.println("Click: " + clicks.remove(0));
                    target.performClick();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On screen: " + activity.getClass().getName());

        View root = activity.getWindow().getDecorView();
        dump(root, "");

        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("demo.png", "target/screen.png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Wrote " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** The package's MAIN/LAUNCHER intent, aimed at the entry whose activity has this simple name. */
    public static Intent launcherIntent(String simpleName) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            if (entry.activityInfo.name.endsWith("." + simpleName)) {
                return main.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            }
        }
        throw new IllegalArgumentException("No launcher entry " + simpleName);
    }

    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String vis = v.getVisibility() == View.VISIBLE ? "" : (v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        System.out.println(indent + v.getClass().getSimpleName() + id + text + vis
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
