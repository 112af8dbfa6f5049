/*
 * Shows the watch later playlist and lets the user remove entries. Loads go through
 * ExtractorHelper's private playlist calls with the WL URL, with forceLoad passed on. After the
 * base class sets its own stream listener, initViews sets one whose "more" opens a one-item popup.
 * Picking that item builds a WatchLaterRequest for the video and sends it. removeSubscription
 * holds the request until a reply arrives, a new removal starts, or onDestroyView runs.
 */
package io.talveren.download_app.fragments.library.watchlater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;
import io.talveren.download_app.R;
import io.talveren.download_app.databinding.FragmentWatchLaterBinding;
import io.talveren.download_app.fragments.list.BaseToolbarListFragment;
import io.talveren.download_app.fragments.list.playlist.PrivatePlaylistInfo;
import io.talveren.download_app.models.request.watchlater.WatchLaterRequest;
import io.talveren.download_app.retrofit.Retrofit2;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.ExtractorHelper;
import io.talveren.download_app.util.OnClickGesture;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import rx.Subscription;

/**
 * The signed-in user's watch later list (the playlist "WL"). A video opens the video screen; its
 * "more" button offers to remove it (RestApi.removeVideoFromWatchLater), after which the list is
 * loaded again.
 */
public class WatchLaterFragment extends BaseToolbarListFragment<PrivatePlaylistInfo> {
    /**
     * Same URL for the first page and for later ones.
     */
    private static final String WATCH_LATER_URL = "https://www.youtube.com/playlist?list=WL";

    /**
     * Null outside the span between onCreateView and onDestroyView.
     */
    private FragmentWatchLaterBinding binding;
    /**
     * The running removal, or null when there is none.
     */
    private Subscription removeSubscription;

    public static WatchLaterFragment getInstance() {
        return new WatchLaterFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentWatchLaterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        setUpToolbar(rootView.findViewById(R.id.default_toolbar), R.string.watch_later);
        binding.emptyStateView.emptyMessage.setText(R.string.watch_later_empty);

        infoListAdapter.useMiniItemVariants(true);
        // Set after super.initViews, which sets its own stream listener first.
        infoListAdapter.setOnStreamSelectedListener(new OnClickGesture<StreamInfoItem>() {
            @Override
            public void selected(StreamInfoItem selectedItem) {
                openVideo(selectedItem);
            }

            @Override
            public void more(StreamInfoItem selectedItem, View view) {
                final PopupMenu popupMenu = new PopupMenu(activity, view);
                // The menu has a single item, so any click on it removes the video.
                popupMenu.getMenu().add(R.string.remove_from_watch_later);
                popupMenu.setOnMenuItemClickListener(menuItem -> {
                    removeFromWatchLater(selectedItem);
                    // Returning true marks the click as handled.
                    return true;
                });
                popupMenu.show();
            }
        });
    }

    /**
     * Removes the video by its set-video id, which for watch later entries read here is the
     * video id.
     */
    private void removeFromWatchLater(StreamInfoItem item) {
        final WatchLaterRequest.Action action = new WatchLaterRequest.Action();
        // The id is taken from the item's URL.
        action.setVideoId = AppUtils.getVideoId(item.getUrl());
        final WatchLaterRequest request = new WatchLaterRequest();
        // One action per request, so only this video is removed.
        request.actions.add(action);

        // Stops listening to an earlier removal, so only the latest reply shows a toast and
        // reloads.
        if (removeSubscription != null) {
            removeSubscription.unsubscribe();
        }
        removeSubscription = Retrofit2.restApi().removeVideoFromWatchLater(request)
                .compose(Retrofit2.applySchedulers())
                .subscribe(responseBody -> {
                    Toast.makeText(activity, R.string.removed_from_watch_later, Toast.LENGTH_SHORT).show();
                    // Loads from the start so the list drops the removed video.
                    reloadContent();
                }, throwable -> Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
    }

    @Override
    protected Single<PrivatePlaylistInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getPrivatePlaylistInfo(serviceId, WATCH_LATER_URL, forceLoad);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        return ExtractorHelper.getMorePrivatePlaylistItems(serviceId, WATCH_LATER_URL, currentNextPage);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribed before super, so a late reply shows no toast and starts no reload on a view
        // that is gone.
        if (removeSubscription != null) {
            removeSubscription.unsubscribe();
            removeSubscription = null;
        }
        super.onDestroyView();
        // Dropped after super so the binding no longer holds the views.
        binding = null;
    }
}
