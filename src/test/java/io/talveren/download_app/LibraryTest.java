/*
 * Exercises the signed-in library of MainActivityProTube against a server rule loaded from
 * library-data.json. The looper is paused, so posted work runs only when the test idles. Each test
 * opens a screen through NavigationHelper on the activity's fragment manager and waits with
 * idleUntil until the list or the server state reaches the expected shape. It then acts through
 * views, toolbar menus, popups and dialogs. The visible rows are read from the InfoListAdapter
 * behind items_list. The server's State is read only while holding the lock on it, because the
 * server changes it while the app waits for answers. recreate() replaces the activity field, and
 * fm() and current() always read the latest instance.
 */
package io.talveren.download_app;

import static io.talveren.download_app.TestScreens.idle;
import static io.talveren.download_app.TestScreens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import innertube.State;

import io.talveren.download_app.fragments.library.LibraryPlaylistFragment;
import io.talveren.download_app.fragments.list.playlist.PrivatePlaylistFragment;
import io.talveren.download_app.info_list.InfoListAdapter;
import io.talveren.download_app.local.dialog.PlaylistAppendDialog2;
import io.talveren.download_app.util.NavigationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The signed-in library against the stand-in server (library-data.json): watch history, saved
 * playlists and the playlist page, watch later, and the add-to-playlist / create-playlist
 * dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LibraryTest {
    /**
     * Its state() object is what the tests read, and lock to hold back the server's answers.
     */
    @Rule
    public final StandInServer server = new StandInServer("/library-data.json");
    /**
     * Kept so recreate() can rebuild the activity as a rotation would.
     */
    private ActivityController<MainActivityProTube> controller;
    private MainActivityProTube activity;

    @Before
    public void setUp() {
        // Signing in comes first, so the activity starts in the signed-in state.
        TestScreens.signIn();
        controller = Robolectric.buildActivity(MainActivityProTube.class).setup();
        activity = controller.get();
        // In paused mode setup() alone leaves posted work pending; idling runs it.
        idle();
    }

    @Test
    public void watchHistoryListsTheWatchedVideosAndClearEmptiesIt() {
        NavigationHelper.openWatchHistoryFragment(fm());
        // Three rows, in the order the history lists them.
        idleUntil(() -> titles().size() == 3);
        assertEquals(Arrays.asList("Night train", "Morning walk", "Bread at home"), titles());

        // Clearing asks for confirmation first; confirmLatestDialog taps the dialog's positive
        // button.
        menuAction(R.id.menu_item_clear_history);
        confirmLatestDialog();
        // Waits for both the server and the list to be empty, because the server change and the
        // list refresh arrive separately.
        idleUntil(() -> history().isEmpty() && titles().isEmpty());

        assertTrue(history().isEmpty());
        assertEquals(View.VISIBLE, current().requireView().findViewById(R.id.empty_state_view).getVisibility());
    }

    @Test
    public void savedPlaylistsListTheLibraryAndATapShowsThePlaylistWithItsPrivacy() {
        NavigationHelper.openLibraryPlaylistFragment(fm());
        idleUntil(() -> titles().size() == 3);
        assertEquals(Arrays.asList("My mix", "Road trip", "Best of Two"), titles());

        clickRow(0);
        // Also waits for the delete item to show, so the toolbar menu is ready before the privacy
        // checks.
        idleUntil(() -> current() instanceof PrivatePlaylistFragment && titles().size() == 2
                && deleteItem() != null && deleteItem().isVisible());
        assertEquals(Arrays.asList("Morning walk", "Bread at home"), titles());
        assertEquals("My mix", text(R.id.playlistTitle));
        assertEquals("My mix", String.valueOf(activity.getSupportActionBar().getTitle()));
        // Private: the lock in place of the save button, and delete offered.
        ImageView privacy = current().requireView().findViewById(R.id.actionAddPlaylist);
        // For a private playlist the save slot is disabled and shows ic_lock instead of an add
        // icon.
        assertFalse(privacy.isEnabled());
        assertEquals(R.drawable.ic_lock, shadowOf(privacy.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void savingAndUnsavingAPlaylistTogglesItOnTheServer() {
        // Opens by URL a playlist the account does not own, so it starts unsaved with the
        // ic_playlist_add icon.
        NavigationHelper.openPlaylistFragment(fm(), 0, "https://www.youtube.com/playlist?list=PLlibOther", "One's hits");
        idleUntil(() -> titles().size() == 1 && saveButton().isEnabled());
        assertEquals(R.drawable.ic_playlist_add, shadowOf(saveButton().getDrawable()).getCreatedFromResId());

        saveButton().performClick();
        // The server saves it before the app has its answer: wait for the answer's toast too.
        idleUntil(() -> saved().contains("PLlibOther")
                && activity.getString(R.string.saved_playlist_to_library).equals(ShadowToast.getTextOfLatestToast()));
        // Once saved, the icon changes to ic_playlist_check; the second tap below unsaves the
        // playlist.
        assertEquals(R.drawable.ic_playlist_check, shadowOf(saveButton().getDrawable()).getCreatedFromResId());

        saveButton().performClick();
        idleUntil(() -> !saved().contains("PLlibOther"));
        assertFalse(saved().contains("PLlibOther"));
    }

    @Test
    public void aPlaylistThatCannotBeLoadedShowsTheErrorPanel() {
        NavigationHelper.openPlaylistFragment(fm(), 0, "https://www.youtube.com/playlist?list=PLlibMissing", "Gone");
        // The server cannot load PLlibMissing, so the page shows error_panel instead of a list.
        idleUntil(() -> current() instanceof PrivatePlaylistFragment
                && current().requireView().findViewById(R.id.error_panel).getVisibility() == View.VISIBLE);
    }

    @Test
    public void leavingAPlaylistPageBeforeItsDeleteIsAnsweredLeavesTheScreenBelowOpen() {
        openOwnPublicPlaylist();
        menuAction(R.id.menu_item_delete_playlist);
        // The server answers only once the page is left.
        synchronized (server.state()) {
            confirmLatestDialog();
            fm().popBackStackImmediate();
        }
        // After the lock is released, the server completes the delete even though the page is
        // gone.
        idleUntil(() -> !playlistIds().contains("PLlibOwnPublic"));
        ((LibraryPlaylistFragment) current()).reloadContent();
        idleUntil(() -> titles().size() == 2);

        assertTrue(current() instanceof LibraryPlaylistFragment);
        // No toast: an answer that arrives for a page already left shows nothing.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void deletingAnOwnPlaylistRemovesItAfterTheConfirmDialog() {
        openOwnPublicPlaylist();
        assertEquals("Road trip", text(R.id.playlistTitle));

        menuAction(R.id.menu_item_delete_playlist);
        // The menu item only opens the confirm dialog; the playlist stays on the server until the
        // dialog is confirmed.
        assertTrue(playlistIds().contains("PLlibOwnPublic"));
        confirmLatestDialog();
        idleUntil(() -> current() instanceof LibraryPlaylistFragment && titles().size() == 2);

        assertFalse(playlistIds().contains("PLlibOwnPublic"));
        assertEquals(Arrays.asList("My mix", "Best of Two"), titles());
    }

    @Test
    public void watchLaterListsItsVideosAndRemovingOneRemovesItOnTheServer() {
        NavigationHelper.openWatchLaterFragment(fm());
        idleUntil(() -> titles().size() == 2);
        assertEquals(Arrays.asList("Garden in spring", "Old maps"), titles());

        // The row's action button opens a popup menu whose first item removes the video from watch
        // later.
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_action).performClick();
        PopupMenu popupMenu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(activity.getString(R.string.remove_from_watch_later), popupMenu.getMenu().getItem(0).getTitle().toString());
        // The shadow's listener is called directly with the item to stand for the tap.
        shadowOf(popupMenu).getOnMenuItemClickListener().onMenuItemClick(popupMenu.getMenu().getItem(0));
        idleUntil(() -> titles().size() == 1);

        // Only libVideo005 is left on the server's watch later.
        assertEquals(Collections.singletonList("libVideo005"), watchLater());
        assertEquals(Collections.singletonList("Old maps"), titles());
    }

    @Test
    public void addToPlaylistChecksThePlaylistsHoldingTheVideoAndCheckingOneAddsIt() {
        RecyclerView rows = showAppendDialog("libVideo001");
        // Three rows: watch later plus the account's two own playlists. A row is checked when that
        // playlist already holds the video.
        idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        // An extra idle lets the check states bind after the row count is reached.
        idle();
        assertEquals(Arrays.asList("Watch later", "My mix", "Road trip"), Arrays.asList(rowName(rows, 0), rowName(rows, 1), rowName(rows, 2)));
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(rowChecked(rows, 0), rowChecked(rows, 1), rowChecked(rows, 2)));

        CheckBox roadTrip = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkBox);
        roadTrip.setPressed(true);
        roadTrip.performClick();
        idleUntil(() -> videosOf("PLlibOwnPublic").contains("libVideo001"));

        // The video is appended after the one the playlist already held.
        assertEquals(Arrays.asList("libVideo003", "libVideo001"), videosOf("PLlibOwnPublic"));
        assertTrue(roadTrip.isChecked());
    }

    @Test
    public void createPlaylistWithATitleMakesItWithTheVideoAndAnEmptyTitleIsRefused() {
        // Counted before the attempts, so the empty title can be shown to add nothing and show no
        // toast.
        int playlists = playlistIds().size();
        createPlaylist("libVideo002", "");
        idle();
        assertEquals(playlists, playlistIds().size());
        assertNull(ShadowToast.getLatestToast());

        createPlaylist("libVideo002", "Weekend");
        // Waits for the toast; the later count check shows this is the only toast shown.
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        // The new playlist is found by its title among the server's playlists.
        State.Playlist created = synchronizedState(s -> s.playlists.stream()
                .filter(p -> "Weekend".equals(p.title)).findFirst().orElse(null));
        assertNotNull(created);
        assertEquals(Collections.singletonList("libVideo002"), created.videos);
        assertEquals(playlists + 1, playlistIds().size());
        assertEquals("Playlist created", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void playlistDialogsKeepTheirVideoWhenTheScreenIsRecreated() {
        showAppendDialog("libVideo001");
        // Recreates with the append dialog open. The fragment manager restores the dialog, which
        // has to load its rows again for the same video.
        recreate();
        RecyclerView rows = appendDialog().requireView().findViewById(R.id.playlist_list);
        idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        idle();
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(rowChecked(rows, 0), rowChecked(rows, 1), rowChecked(rows, 2)));

        ((View) rows.getParent()).findViewById(R.id.newPlaylist).performClick();
        idle();
        // Recreates again while the creation dialog is open. The restored dialog must still create
        // the playlist with libVideo001.
        recreate();
        confirmCreation("Rotated");
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(Collections.singletonList("libVideo001"), synchronizedState(s -> s.playlists.stream()
                .filter(p -> "Rotated".equals(p.title)).findFirst().get().videos));
    }

    // ---- the dialogs ----

    private RecyclerView showAppendDialog(String videoId) {
        // The tag is how appendDialog finds the dialog again, including after recreate.
        PlaylistAppendDialog2.getInstance(videoId).show(fm(), "PlaylistAppendDialog2");
        idle();
        return appendDialog().requireView().findViewById(R.id.playlist_list);
    }

    private DialogFragment appendDialog() {
        // Null if no fragment carries the tag, and callers then fail on requireView.
        return (DialogFragment) fm().findFragmentByTag("PlaylistAppendDialog2");
    }

    /** The screen recreated, as on a rotation. */
    private void recreate() {
        // The old activity is destroyed, so every later helper reads the new one through this
        // field.
        activity = controller.recreate().get();
        idle();
    }

    /** From the add-to-playlist dialog's "New playlist" to the creation dialog's "Create". */
    private void createPlaylist(String videoId, String title) {
        RecyclerView rows = showAppendDialog(videoId);
        ((View) rows.getParent()).findViewById(R.id.newPlaylist).performClick();
        idle();
        confirmCreation(title);
    }

    /** Types the title into the creation dialog and taps its "Create". */
    private void confirmCreation(String title) {
        // Found by the tag the creation dialog is shown under, which also locates it after a
        // recreate.
        DialogFragment creation = (DialogFragment) fm().findFragmentByTag("PlaylistCreationDialog2");
        AlertDialog dialog = (AlertDialog) creation.requireDialog();
        EditText name = dialog.findViewById(R.id.playlist_name);
        name.setText(title);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String rowName(RecyclerView rows, int position) {
        return TestScreens.text(rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.playlistName));
    }

    private static boolean rowChecked(RecyclerView rows, int position) {
        return ((CheckBox) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkBox)).isChecked();
    }

    /**
     * Assumes the latest dialog is an appcompat AlertDialog; any other dialog fails the cast.
     */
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
        // Idles first so pending fragment transactions land before the top fragment is read.
        idle();
        return TestScreens.current(activity);
    }

    private RecyclerView list() {
        return current().requireView().findViewById(R.id.items_list);
    }

    /** The names of the items the screen's list holds. */
    private List<String> titles() {
        Fragment fragment = current();
        // Returns empty instead of failing while a screen has no view yet, so idleUntil conditions
        // can poll during transitions.
        if (fragment == null || fragment.getView() == null) {
            return Collections.emptyList();
        }
        RecyclerView list = fragment.getView().findViewById(R.id.items_list);
        // A list backed by any other adapter counts as empty.
        if (list == null || !(list.getAdapter() instanceof InfoListAdapter)) {
            return Collections.emptyList();
        }
        return TestScreens.names(((InfoListAdapter) list.getAdapter()).getItemsList());
    }

    /** From the saved playlists, the own public one (Road trip), once its delete item shows. */
    private void openOwnPublicPlaylist() {
        NavigationHelper.openLibraryPlaylistFragment(fm());
        idleUntil(() -> titles().size() == 3);
        // Row 1 is Road trip in the saved playlists' order.
        clickRow(1);
        idleUntil(() -> current() instanceof PrivatePlaylistFragment && deleteItem() != null && deleteItem().isVisible());
    }

    /** Taps a row of a list without a header row. */
    private void clickRow(int position) {
        // With no header row, the adapter position equals the item's index in the list.
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private String text(int id) {
        return TestScreens.text(current().requireView().findViewById(id));
    }

    private ImageView saveButton() {
        return current().requireView().findViewById(R.id.actionAddPlaylist);
    }

    private Toolbar toolbar() {
        return current().requireView().findViewById(R.id.default_toolbar);
    }

    /**
     * Null until the toolbar menu holds this item; the callers check for it before reading
     * isVisible.
     */
    private android.view.MenuItem deleteItem() {
        return toolbar().getMenu().findItem(R.id.menu_item_delete_playlist);
    }

    /** Picks the toolbar menu's item (PrivatePlaylistFragment reports its items as not handled). */
    private void menuAction(int id) {
        toolbar().getMenu().performIdentifierAction(id, 0);
        // Idles so any confirm dialog the action opens is showing before it is read.
        idle();
    }

    // ---- the server's state ----

    private <T> T synchronizedState(java.util.function.Function<State, T> read) {
        // Every server read runs under this lock, so it cannot interleave with the server's own
        // changes.
        State state = server.state();
        synchronized (state) {
            return read.apply(state);
        }
    }

    private List<String> history() {
        // Copied inside the lock, so later server changes do not alter the list being asserted.
        return synchronizedState(s -> new ArrayList<>(s.account.history));
    }

    private List<String> watchLater() {
        return synchronizedState(s -> new ArrayList<>(s.account.watchLater));
    }

    private List<String> saved() {
        return synchronizedState(s -> new ArrayList<>(s.account.savedPlaylists));
    }

    private List<String> playlistIds() {
        // Ids in the server's playlist order, collected while the lock is held.
        return synchronizedState(s -> s.playlists.stream().map(p -> p.id).collect(Collectors.toList()));
    }

    private List<String> videosOf(String playlistId) {
        return synchronizedState(s -> new ArrayList<>(s.playlist(playlistId).videos));
    }
}
