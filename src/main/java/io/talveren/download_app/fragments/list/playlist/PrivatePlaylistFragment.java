/*
 * Shows one playlist as a list screen. The base list fragment loads the playlist and its pages
 * through ExtractorHelper, then handleResult stores the playlist id and sends a separate REST
 * request. That request reads the playlist header's privacy and editability, which decide the add
 * button's icon and enabled state and whether the delete menu item shows. The add button saves the
 * playlist to the library or removes it, and a signed-out user is sent toward sign-in instead. The
 * delete item asks for confirmation, deletes the playlist and leaves the screen. Every REST call
 * is kept in one CompositeSubscription that is dropped in onDestroy.
 */
package io.talveren.download_app.fragments.list.playlist;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.textview.MaterialTextView;
import com.grack.nanojson.JsonObject;

import io.reactivex.Single;
import io.talveren.download_app.R;
import io.talveren.download_app.fragments.BackPressable;
import io.talveren.download_app.fragments.list.BaseListInfoFragment;
import io.talveren.download_app.models.request.playlists.DeletePlaylistRequest;
import io.talveren.download_app.models.request.playlists.PlaylistInfoRequest;
import io.talveren.download_app.models.request.playlists.PlaylistRequest;
import io.talveren.download_app.player.playqueue.PlayQueue;
import io.talveren.download_app.player.playqueue.PlaylistPlayQueue;
import io.talveren.download_app.retrofit.Retrofit2;
import io.talveren.download_app.util.AnimationUtils;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.ExtractorHelper;
import io.talveren.download_app.util.Localization;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.SharedPrefsHelper;
import io.talveren.download_app.util.SharedUtils;
import io.talveren.download_app.util.ThemeHelper;
import io.talveren.download_app.util.dialog.DialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.JsonUtils;

import rx.subscriptions.CompositeSubscription;

/**
 * Implements BackPressable so that a back press pops this fragment off the fragment manager's back
 * stack.
 */
public class PrivatePlaylistFragment extends BaseListInfoFragment<PrivatePlaylistInfo> implements BackPressable {

    private Toolbar mToolbar;

    private MaterialTextView playlistName;
    private MaterialTextView uploadName;
    private ImageView actionAddPlaylist;
    private ImageView actionSharePlaylist;
    private View actionPlayPlaylist;

    /**
     * Filled from the header's isEditable flag once the info request returns; before that it keeps
     * its default of false.
     */
    public boolean isEditable;
    /**
     * Whether the playlist is in the user's library, and so whether the add button removes or
     * saves it. It is read from the header only for public playlists the user cannot edit, and is
     * flipped after each successful save or remove.
     */
    private boolean isToggled;
    /**
     * Only one of these three flags can be true, matched against the header's privacy string; any
     * other value leaves all three false and the header UI unchanged.
     */
    private boolean isPrivate;
    private boolean isPublic;
    private boolean isUnlisted;

    /**
     * Set from the loaded result in handleResult; while it is empty, the info, save, remove and
     * delete requests are skipped.
     */
    public String playlistId;

    /**
     * Captured in onCreateOptionsMenu and used by getPlaylistInfo to show or hide the delete item,
     * so the menu must exist before the privacy response arrives.
     */
    private Menu menu;

    /** The info, save, remove and delete requests under way, dropped when the screen goes. */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Creates the fragment with the service, URL and name that the base list fragment loads from.
     */
    public static PrivatePlaylistFragment getInstance(int serviceId, String url, String name) {
        PrivatePlaylistFragment instance = new PrivatePlaylistFragment();
        instance.setInitialData(serviceId, url, name);
        return instance;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        final View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        // Binding runs here, but the toolbar and header views are still looked up by hand in
        // initViews.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        mToolbar = rootView.findViewById(R.id.default_toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu add the playlist menu
        // and the home arrow to it.
        activity.getDelegate().setSupportActionBar(mToolbar);

        // Inflated with itemsList as parent for layout params but not attached; the adapter places
        // it as the list header, so the header scrolls with the items.
        @SuppressLint("InflateParams") View headerView = getLayoutInflater().inflate(R.layout.remote_playlist_control, itemsList, false);
        playlistName = headerView.findViewById(R.id.playlistTitle);
        uploadName = headerView.findViewById(R.id.uploaderName);
        actionAddPlaylist = headerView.findViewById(R.id.actionAddPlaylist);
        actionSharePlaylist = headerView.findViewById(R.id.actionSharePlaylist);
        actionPlayPlaylist = headerView.findViewById(R.id.actionPlayPlaylist);

        infoListAdapter.useMiniItemVariants(true);
        infoListAdapter.setHeader(headerView);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        mToolbar.setNavigationOnClickListener(view -> onPopBackStack());
        // Starts playback from the first item, using a queue built from whatever items the adapter
        // holds at click time.
        actionPlayPlaylist.setOnClickListener(v -> NavigationHelper.playOnMainPlayer(activity, getPlayQueue(), false));
        actionAddPlaylist.setOnClickListener(v -> addOrRemovePlaylist());
    }

    /**
     * Runs once per loaded result and sets the add button and delete item from the playlist
     * header; a request or parse failure leaves both as they were.
     */
    private void getPlaylistInfo() {
        if (!TextUtils.isEmpty(playlistId)) {
            PlaylistInfoRequest playlistInfoRequest = new PlaylistInfoRequest();
            // The browse id is the playlist id with "VL" in front, so id "abc" becomes "VLabc".
            playlistInfoRequest.browseId = "VL" + playlistId;
            subscriptions.add(Retrofit2.restApi()
                    .getPlaylistInfo(playlistInfoRequest)
                    .compose(Retrofit2.applySchedulers())
                    .subscribe(responseBody -> {
                        try {
                            JsonObject jsonObject = JsonUtils.toJsonObject(responseBody.string())
                                    .getObject("header")
                                    .getObject("playlistHeaderRenderer");

                            isPrivate = jsonObject.getString("privacy").equals("PRIVATE");
                            isPublic = jsonObject.getString("privacy").equals("PUBLIC");
                            isUnlisted = jsonObject.getString("privacy").equals("UNLISTED");

                            isEditable = jsonObject.getBoolean("isEditable");

                            // Private and unlisted playlists, and public ones the user can edit,
                            // show a disabled status icon plus the delete item. Only public
                            // playlists the user cannot edit get a working save or remove button.
                            if (isPrivate) {
                                menu.findItem(R.id.menu_item_delete_playlist).setVisible(true);
                                actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.lock));
                                actionAddPlaylist.setEnabled(false);
                            } else {
                                if (isPublic) {
                                    if (isEditable) {
                                        menu.findItem(R.id.menu_item_delete_playlist).setVisible(true);
                                        actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_public));
                                        actionAddPlaylist.setEnabled(false);
                                    } else {
                                        menu.findItem(R.id.menu_item_delete_playlist).setVisible(false);
                                        // The save button's toggled state tells whether the
                                        // playlist is already in the library, and that decides the
                                        // check or add icon.
                                        JsonObject savedToggleButton = jsonObject.getObject("saveButton").getObject("toggleButtonRenderer");
                                        isToggled = savedToggleButton.getBoolean("isToggled");
                                        //if playlist is already saved to the library then use playlist_check
                                        actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, !isToggled ? R.attr.ic_playlist_add : R.attr.ic_playlist_check));
                                        actionAddPlaylist.setEnabled(true);
                                    }
                                } else if (isUnlisted) {
                                    menu.findItem(R.id.menu_item_delete_playlist).setVisible(true);
                                    actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.unlisted));
                                    actionAddPlaylist.setEnabled(false);
                                }
                            }

                        } catch (ParsingException | IOException ignored) {

                        }
                    }, throwable -> {
                    }));
        }
    }

    /**
     * A signed-in user toggles library membership based on isToggled. isToggled, the icon and the
     * toast change only after the server confirms, so a failed call leaves the state as it was.
     */
    private void addOrRemovePlaylist() {
        if (AppUtils.isLoggedIn()) {
            if (!TextUtils.isEmpty(playlistId)) {
                PlaylistRequest.Target target = new PlaylistRequest.Target();
                target.playlistId = playlistId;

                PlaylistRequest request = new PlaylistRequest();
                request.target = target;

                if (isToggled) {
                    subscriptions.add(Retrofit2.restApi()
                            .removePlaylist(request)
                            .compose(Retrofit2.applySchedulers())
                            .subscribe(responseBody -> {
                                isToggled = false;
                                actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_add));
                                Toast.makeText(activity, getString(R.string.removed_playlist_from_library), Toast.LENGTH_SHORT).show();
                            }, throwable -> {
                            }));
                } else {
                    subscriptions.add(Retrofit2.restApi()
                            .savePlaylist(request)
                            .compose(Retrofit2.applySchedulers())
                            .subscribe(response -> {
                                isToggled = true;
                                actionAddPlaylist.setImageResource(ThemeHelper.resolveResourceIdFromAttr(activity, R.attr.ic_playlist_check));
                                Toast.makeText(activity, getString(R.string.saved_playlist_to_library), Toast.LENGTH_SHORT).show();
                            }, throwable -> {
                            }));
                }

            }
        } else {
            // The first tap while signed out shows a sign-in prompt and records that it was asked.
            // Every later tap opens the pre-login screen directly.
            boolean isSubscribeDialogAsked = SharedPrefsHelper.getBooleanPrefs(activity, SharedPrefsHelper.Key.SUBSCRIBE_DIALOG_ASKED.name());
            if (isSubscribeDialogAsked) {
                NavigationHelper.openPreLoginFragment(getFM());
            } else {
                DialogUtils.show(activity,
                        getString(R.string.save_playlist_dialog_title),
                        getString(R.string.save_playlist_dialog_message),
                        getString(R.string.sign_in), (dialog, which) -> NavigationHelper.openPreLoginFragment(getFM()),
                        getString(R.string.cancel), (dialog, which) -> dialog.cancel());

                // Stored right after the dialog is shown, whichever button the user picks.
                SharedPrefsHelper.setBooleanPrefs(activity, SharedPrefsHelper.Key.SUBSCRIBE_DIALOG_ASKED.name(), true);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        ActionBar supportActionBar = activity.getDelegate().getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }

        // The delete item's visibility is set later by getPlaylistInfo once the privacy response
        // arrives.
        inflater.inflate(R.menu.menu_playlist, menu);

        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed, which pops the back stack; the super call's
        // result is returned for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_item_delete_playlist) {
            // Deletion runs only if the user confirms; cancel just closes the dialog.
            DialogUtils.show(activity,
                    getString(R.string.delete_playlist_dialog_title),
                    getString(R.string.delete_playlist_dialog_message),
                    getString(R.string.delete), (dialog, which) -> deletePlaylist(),
                    getString(R.string.cancel), (dialog, which) -> dialog.cancel());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * On success shows a toast and leaves the screen; on failure only shows an error toast and
     * stays.
     */
    private void deletePlaylist() {
        if (!TextUtils.isEmpty(playlistId)) {
            DeletePlaylistRequest request = new DeletePlaylistRequest();
            request.playlistId = playlistId;
            subscriptions.add(Retrofit2.restApi().deleteOwnPlaylist(request)
                    .compose(Retrofit2.applySchedulers())
                    .subscribe(response -> {
                        Toast.makeText(activity, R.string.playlist_deleted, Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    }, throwable -> Toast.makeText(activity, R.string.error_to_delete_playlist, Toast.LENGTH_SHORT).show()));
        }
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // Fetches the page after currentNextPage, which the base list fragment advances as pages
        // load.
        return ExtractorHelper.getMorePrivatePlaylistItems(serviceId, url, currentNextPage);
    }

    @Override
    protected Single<PrivatePlaylistInfo> loadResult(boolean forceReload) {
        // forceReload is passed through so a refresh can skip any cached info.
        return ExtractorHelper.getPrivatePlaylistInfo(serviceId, url, forceReload);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the list during a load so stale items are not shown under the progress view.
        AnimationUtils.animateView(itemsList, false, 100);
    }

    @Override
    public void handleResult(@NonNull final PrivatePlaylistInfo result) {
        super.handleResult(result);
        // The shared text is the playlist name, a newline, then its URL.
        actionSharePlaylist.setOnClickListener(v -> SharedUtils.shareUrl(activity, result.getName() + "\n" + result.getUrl()));

        // The id must be stored before getPlaylistInfo, because that method returns early when it
        // is empty.
        playlistId = result.getId();

        getPlaylistInfo();

        setTitle(result.getName());
        playlistName.setText(result.getName());

        String videoCount;
        long streamCount = result.getStreamCount();
        // A count of zero or less, such as -1, is shown as "∞ videos" instead of being localized.
        if (streamCount <= 0) {
            videoCount = "∞ videos";
        } else {
            videoCount = Localization.localizeStreamCount(activity, result.getStreamCount());
        }

        // Without an uploader name only the count is shown; otherwise the name and count are
        // joined, e.g. name plus "12 videos".
        if (TextUtils.isEmpty(result.getUploaderName())) {
            uploadName.setText(videoCount);
        } else {
            uploadName.setText(Localization.concatenateStrings(result.getUploaderName(), videoCount));
        }

        // The play button is disabled and tinted dark when the adapter holds no items at this
        // point, since there would be nothing to queue.
        if (infoListAdapter.getItemsList().isEmpty()) {
            actionPlayPlaylist.setEnabled(false);
            actionPlayPlaylist.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.dark)));
        } else {
            actionPlayPlaylist.setEnabled(true);
            actionPlayPlaylist.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.youtube_primary_color)));
        }
    }

    private PlayQueue getPlayQueue() {
        return getPlayQueue(0);
    }

    /**
     * Only StreamInfoItem entries are queued, so other item kinds are skipped, and index counts
     * within the filtered list. The current info's next page is passed along, so the queue can go
     * on loading past the items already shown.
     */
    private PlayQueue getPlayQueue(final int index) {
        final List<InfoItem> streamInfos = infoListAdapter.getItemsList();
        final List<StreamInfoItem> streamList = new ArrayList<>();
        for (final InfoItem stream : streamInfos) {
            if (stream instanceof StreamInfoItem) {
                streamList.add((StreamInfoItem) stream);
            }
        }
        return new PlaylistPlayQueue(
                currentInfo.getServiceId(),
                currentInfo.getUrl(),
                currentInfo.getNextPage(),
                streamList, index
        );
    }

    @Override
    public void onDestroy() {
        // Unsubscribing first stops pending callbacks from touching the views and activity once
        // the fragment is gone.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    private void onPopBackStack() {
        // Looked up again for the pop because getFM can return null.
        if (getFM() != null) {
            getFM().popBackStack();
        }
    }

    @Override
    public boolean onBackPressed() {
        onPopBackStack();
        // Always reports the back press as handled, so the activity does not run its own back
        // action.
        return true;
    }
}
