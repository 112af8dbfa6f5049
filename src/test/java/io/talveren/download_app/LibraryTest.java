package io.talveren.download_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import innertube.InnertubeServer;
import innertube.State;

import io.talveren.download_app.fragments.library.LibraryPlaylistFragment;
import io.talveren.download_app.fragments.list.playlist.PrivatePlaylistFragment;
import io.talveren.download_app.info_list.InfoListAdapter;
import io.talveren.download_app.local.dialog.PlaylistAppendDialog2;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.NavigationHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.schabi.newpipe.extractor.InfoItem;

/**
 * The signed-in library against the stand-in server (library-data.json): watch history, saved
 * playlists and the playlist page, watch later, and the add-to-playlist / create-playlist
 * dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LibraryTest {
    private static final String BASE_URL = "innertube.base_url";

    private InnertubeServer server;
    private String previousBaseUrl;
    private MainActivityProTube activity;

    @Before
    public void setUp() throws IOException {
        try (InputStream in = LibraryTest.class.getResourceAsStream("/library-data.json")) {
            server = new InnertubeServer(State.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)), 0);
        }
        previousBaseUrl = System.getProperty(BASE_URL);
        System.setProperty(BASE_URL, server.start());
        AppUtils.saveCookies("LOGIN_INFO=x; SAPISID=y");
        activity = Robolectric.buildActivity(MainActivityProTube.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        server.stop();
        if (previousBaseUrl != null) {
            System.setProperty(BASE_URL, previousBaseUrl);
        }
    }

    @Test
    public void watchHistoryListsTheWatchedVideosAndClearEmptiesIt() {
        NavigationHelper.openWatchHistoryFragment(fm());
        waitFor(() -> titles().size() == 3);
        assertEquals(Arrays.asList("Night train", "Morning walk", "Bread at home"), titles());

        menuAction(R.id.menu_item_clear_history);
        confirmLatestDialog();
        waitFor(() -> history().isEmpty() && titles().isEmpty());

        assertTrue(history().isEmpty());
        assertEquals(View.VISIBLE, current().requireView().findViewById(R.id.empty_state_view).getVisibility());
    }

    @Test
    public void savedPlaylistsListTheLibraryAndATapShowsThePlaylistWithItsPrivacy() {
        NavigationHelper.openLibraryPlaylistFragment(fm());
        waitFor(() -> titles().size() == 3);
        assertEquals(Arrays.asList("My mix", "Road trip", "Best of Two"), titles());

        clickRow(0);
        waitFor(() -> current() instanceof PrivatePlaylistFragment && titles().size() == 2
                && deleteItem() != null && deleteItem().isVisible());
        assertEquals(Arrays.asList("Morning walk", "Bread at home"), titles());
        assertEquals("My mix", text(R.id.playlistTitle));
        // Private: the lock in place of the save button, and delete offered.
        ImageView privacy = current().requireView().findViewById(R.id.actionAddPlaylist);
        assertFalse(privacy.isEnabled());
        assertEquals(R.drawable.ic_lock, shadowOf(privacy.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void savingAndUnsavingAPlaylistTogglesItOnTheServer() {
        NavigationHelper.openPlaylistFragment(fm(), 0, "https://www.youtube.com/playlist?list=PLlibOther", "One's hits");
        waitFor(() -> titles().size() == 1 && saveButton().isEnabled());
        assertEquals(R.drawable.ic_playlist_add, shadowOf(saveButton().getDrawable()).getCreatedFromResId());

        saveButton().performClick();
        waitFor(() -> saved().contains("PLlibOther"));
        idle();
        assertEquals(R.drawable.ic_playlist_check, shadowOf(saveButton().getDrawable()).getCreatedFromResId());

        saveButton().performClick();
        waitFor(() -> !saved().contains("PLlibOther"));
        assertFalse(saved().contains("PLlibOther"));
    }

    @Test
    public void deletingAnOwnPlaylistRemovesItAfterTheConfirmDialog() {
        NavigationHelper.openLibraryPlaylistFragment(fm());
        waitFor(() -> titles().size() == 3);
        clickRow(1);
        waitFor(() -> current() instanceof PrivatePlaylistFragment && deleteItem() != null && deleteItem().isVisible());
        assertEquals("Road trip", text(R.id.playlistTitle));

        menuAction(R.id.menu_item_delete_playlist);
        assertTrue(playlistIds().contains("PLlibOwnPublic"));
        confirmLatestDialog();
        waitFor(() -> current() instanceof LibraryPlaylistFragment && titles().size() == 2);

        assertFalse(playlistIds().contains("PLlibOwnPublic"));
        assertEquals(Arrays.asList("My mix", "Best of Two"), titles());
    }

    @Test
    public void watchLaterListsItsVideosAndRemovingOneRemovesItOnTheServer() {
        NavigationHelper.openWatchLaterFragment(fm());
        waitFor(() -> titles().size() == 2);
        assertEquals(Arrays.asList("Garden in spring", "Old maps"), titles());

        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_action).performClick();
        PopupMenu popupMenu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(activity.getString(R.string.remove_from_watch_later), popupMenu.getMenu().getItem(0).getTitle().toString());
        shadowOf(popupMenu).getOnMenuItemClickListener().onMenuItemClick(popupMenu.getMenu().getItem(0));
        waitFor(() -> titles().size() == 1);

        assertEquals(Collections.singletonList("libVideo005"), watchLater());
        assertEquals(Collections.singletonList("Old maps"), titles());
    }

    @Test
    public void addToPlaylistChecksThePlaylistsHoldingTheVideoAndCheckingOneAddsIt() {
        RecyclerView rows = showAppendDialog("libVideo001");
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        idle();
        assertEquals(Arrays.asList("Watch later", "My mix", "Road trip"), Arrays.asList(rowName(rows, 0), rowName(rows, 1), rowName(rows, 2)));
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(rowChecked(rows, 0), rowChecked(rows, 1), rowChecked(rows, 2)));

        CheckBox roadTrip = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkBox);
        roadTrip.setPressed(true);
        roadTrip.performClick();
        waitFor(() -> videosOf("PLlibOwnPublic").contains("libVideo001"));

        assertEquals(Arrays.asList("libVideo003", "libVideo001"), videosOf("PLlibOwnPublic"));
        assertTrue(roadTrip.isChecked());
    }

    @Test
    public void createPlaylistWithATitleMakesItWithTheVideoAndAnEmptyTitleIsRefused() {
        int playlists = playlistIds().size();
        createPlaylist("libVideo002", "");
        idle();
        assertEquals(playlists, playlistIds().size());
        assertNull(ShadowToast.getLatestToast());

        createPlaylist("libVideo002", "Weekend");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        State.Playlist created = synchronizedState(s -> s.playlists.stream()
                .filter(p -> "Weekend".equals(p.title)).findFirst().orElse(null));
        assertNotNull(created);
        assertEquals(Collections.singletonList("libVideo002"), created.videos);
        assertEquals(playlists + 1, playlistIds().size());
        assertEquals("Playlist created", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    // ---- the dialogs ----

    private RecyclerView showAppendDialog(String videoId) {
        PlaylistAppendDialog2.getInstance(videoId).show(fm(), "PlaylistAppendDialog2");
        idle();
        DialogFragment dialog = (DialogFragment) fm().findFragmentByTag("PlaylistAppendDialog2");
        return dialog.requireView().findViewById(R.id.playlist_list);
    }

    /** From the add-to-playlist dialog's "New playlist" to the creation dialog's "Create". */
    private void createPlaylist(String videoId, String title) {
        RecyclerView rows = showAppendDialog(videoId);
        ((View) rows.getParent()).findViewById(R.id.newPlaylist).performClick();
        idle();
        DialogFragment creation = (DialogFragment) fm().findFragmentByTag("PlaylistCreationDialog2");
        AlertDialog dialog = (AlertDialog) creation.requireDialog();
        EditText name = dialog.findViewById(R.id.playlist_name);
        name.setText(title);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String rowName(RecyclerView rows, int position) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.playlistName))
                .getText().toString();
    }

    private static boolean rowChecked(RecyclerView rows, int position) {
        return ((CheckBox) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkBox)).isChecked();
    }

    private static void confirmLatestDialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // ---- the screen on top ----

    private FragmentManager fm() {
        return activity.getSupportFragmentManager();
    }

    private Fragment current() {
        idle();
        return fm().findFragmentById(R.id.fragment_holder);
    }

    private RecyclerView list() {
        return current().requireView().findViewById(R.id.items_list);
    }

    /** The names of the items the screen's list holds. */
    private List<String> titles() {
        Fragment fragment = current();
        if (fragment == null || fragment.getView() == null) {
            return Collections.emptyList();
        }
        RecyclerView list = fragment.getView().findViewById(R.id.items_list);
        if (list == null || !(list.getAdapter() instanceof InfoListAdapter)) {
            return Collections.emptyList();
        }
        return ((InfoListAdapter) list.getAdapter()).getItemsList().stream()
                .map(InfoItem::getName).collect(Collectors.toList());
    }

    /** Taps a row of a list without a header row. */
    private void clickRow(int position) {
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) current().requireView().findViewById(id)).getText().toString();
    }

    private ImageView saveButton() {
        return current().requireView().findViewById(R.id.actionAddPlaylist);
    }

    private Toolbar toolbar() {
        return current().requireView().findViewById(R.id.default_toolbar);
    }

    private android.view.MenuItem deleteItem() {
        return toolbar().getMenu().findItem(R.id.menu_item_delete_playlist);
    }

    /** Picks the toolbar menu's item (PrivatePlaylistFragment reports its items as not handled). */
    private void menuAction(int id) {
        toolbar().getMenu().performIdentifierAction(id, 0);
        idle();
    }

    // ---- the server's state ----

    private <T> T synchronizedState(java.util.function.Function<State, T> read) {
        State state = server.state();
        synchronized (state) {
            return read.apply(state);
        }
    }

    private List<String> history() {
        return synchronizedState(s -> new ArrayList<>(s.account.history));
    }

    private List<String> watchLater() {
        return synchronizedState(s -> new ArrayList<>(s.account.watchLater));
    }

    private List<String> saved() {
        return synchronizedState(s -> new ArrayList<>(s.account.savedPlaylists));
    }

    private List<String> playlistIds() {
        return synchronizedState(s -> s.playlists.stream().map(p -> p.id).collect(Collectors.toList()));
    }

    private List<String> videosOf(String playlistId) {
        return synchronizedState(s -> new ArrayList<>(s.playlist(playlistId).videos));
    }

    // ---- the main looper ----

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run the answers of the background requests until done, for at most 10 s. */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
