/*
 * Tests the two file screens against files written into Robolectric's storage. DownloadsActivity
 * lists the public Downloads folder in three tabs by file type and opens a tapped file with a view
 * intent. StatusSaverActivity lists images and videos from a statuses folder under external
 * storage; a tapped image opens in ImageViewerActivity, which saves a copy into Downloads and
 * shares it. The @Before step arranges storage as on a device and clears FileProvider's cache so
 * content URIs resolve against this test's folders. Files are written with set modification times
 * because the lists are checked newest first.
 */
package io.talveren.download_app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import io.talveren.download_app.StatusSaver_ai.ImageViewerActivity;
import io.talveren.download_app.StatusSaver_ai.StatusSaverActivity;
import io.talveren.download_app.StatusSaver_ai.fragments.ImageFragment;
import io.talveren.download_app.StatusSaver_ai.fragments.VideoFragment;
import io.talveren.download_app.activities.DownloadsActivity;
import io.talveren.download_app.demo.ScreenDemo;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilesScreensTest {

    @Before
    public void deviceLikeStorage() throws Exception {
        // Robolectric's public Downloads folder is not under its external storage folder, as it is
        // on a device (and in the FileProvider's external-path root): put it there.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Makes external storage the parent of Downloads, so Downloads lies under the
        // FileProvider's external-path root.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        // FileProvider keeps the roots it resolved first (another test's storage folders) in a
        // static map that outlives a test; each test here has folders of its own.
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static in FileProvider, so it is reached by reflection and cleared
        // before each test.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Creates the folder if needed; each file's content is its own name, so any two files differ
     * byte for byte. The modified time is in milliseconds.
     */
    private static File write(File dir, String name, long modified) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), name.getBytes());
        file.setLastModified(modified);
        return file;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // every listed file must be on screen.
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.downloaded_file_name);
            names.add(name.getText().toString());
        }
        return names;
    }

    private static RecyclerView page(AppCompatActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // The page fragment's root view is itself the RecyclerView; any other root makes
                // the cast fail.
                return (RecyclerView) fragment.requireView();
            }
        }
        // Fails with the missing fragment's simple name.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static void assertContentUri(Uri uri) {
        assertEquals("content", uri.getScheme());
        // The authority must match the FileProvider declared by the app.
        assertEquals("io.talveren.download_app.provider", uri.getAuthority());
    }

    @Test
    public void downloadsScreenListsEachTypeInItsTabAndOpensAFile() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The .mkv file's 2_000_000 ms is newer than the .mp4's 1_000_000 ms, so it is expected
        // first in the videos tab.
        write(downloads, "old clip.mp4", 1_000_000L);
        write(downloads, "new clip.mkv", 2_000_000L);
        write(downloads, "song.mp3", 1_000_000L);
        write(downloads, "picture.jpg", 1_000_000L);

        DownloadsActivity activity = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tab order is videos, audio, images; each row of the array gives the expected names in
        // list order.
        String[][] expected = {{"new clip.mkv", "old clip.mp4"}, {"song.mp3"}, {"picture.jpg"}};
        assertEquals(3, tabs.getTabCount());
        for (int tab = 0; tab < 3; tab++) {
            tabs.getTabAt(tab).select();
            // Idling the main looper lets the selected page be created before its tag is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle();
            // "f" plus the position is the tag ViewPager2's FragmentStateAdapter gives its pages.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
            RecyclerView list = page.requireView().findViewById(R.id.downloadsCompletedList);
            assertArrayEquals(expected[tab], names(list).toArray());
        }

        RecyclerView images = activity.getSupportFragmentManager().findFragmentByTag("f2")
                .requireView().findViewById(R.id.downloadsCompletedList);
        // The images tab holds one file, so position 0 is picture.jpg.
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertContentUri(view.getData());
        assertTrue(view.getData().getPath().endsWith("/picture.jpg"));
    }

    @Test
    public void statusSaverListsStatusesAndSavesAndSharesAnImage() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // status1.jpg is written as a real 40 by 30 JPEG, unlike the files that write() fills with
        // their names.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        File image = new File(statuses, "status1.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The 1_000 ms times make these files older than status1.jpg, which keeps the current
        // time; .nomedia is counted in neither list.
        write(statuses, "status2.jpg", 1_000L);
        write(statuses, "status3.mp4", 1_000L);
        write(statuses, ".nomedia", 1_000L);

        // opened as a launcher does: the package's MAIN/LAUNCHER entry for the status saver
        Intent main = ScreenDemo.launcherIntent(StatusSaverActivity.class.getSimpleName());
        assertEquals(StatusSaverActivity.class.getName(), main.getComponent().getClassName());
        StatusSaverActivity saver = Robolectric.buildActivity(StatusSaverActivity.class, main).setup().get();
        RecyclerView imagesPage = page(saver, ImageFragment.class);
        RecyclerView videosPage = page(saver, VideoFragment.class);
        // Two .jpg files in the images page and one .mp4 in the videos page.
        assertEquals(2, imagesPage.getAdapter().getItemCount());
        assertEquals(1, videosPage.getAdapter().getItemCount());

        // newest first: status1.jpg was written last
        imagesPage.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(saver).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), open.getComponent().getClassName());
        // The viewer is built with the intent the saver started, so it receives that intent's
        // extras.
        Activity viewer = Robolectric.buildActivity(ImageViewerActivity.class, open).setup().get();

        viewer.findViewById(R.id.save).performClick();
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "status1.jpg");
        // The saved copy in Downloads keeps the name and matches the original byte for byte.
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(copy.toPath()));

        viewer.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared image is sent as a content URI in EXTRA_STREAM.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertContentUri(stream);
        assertTrue(stream.getPath().endsWith("/status1.jpg"));
    }
}
