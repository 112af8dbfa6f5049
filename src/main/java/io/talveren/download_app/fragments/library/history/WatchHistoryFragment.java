/*
 * Shows the watch history and lets the user clear it. The view binding is made in onCreateView and
 * read in initViews. Loads go through ExtractorHelper with the history URL, and further pages
 * through currentNextPage. The clear action asks for confirmation through DialogUtils, then
 * clearWatchHistory keeps the request in clearSubscription. That request is dropped before a new
 * one starts and when the view goes, so no callback touches a destroyed view.
 */
package io.talveren.download_app.fragments.library.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;
import io.talveren.download_app.R;
import io.talveren.download_app.databinding.FragmentWatchHistoryBinding;
import io.talveren.download_app.fragments.list.BaseToolbarListFragment;
import io.talveren.download_app.models.request.history.WatchHistoryRequest;
import io.talveren.download_app.retrofit.Retrofit2;
import io.talveren.download_app.util.ExtractorHelper;
import io.talveren.download_app.util.dialog.DialogUtils;

import org.schabi.newpipe.extractor.ListExtractor;

import rx.Subscription;

/**
 * The signed-in user's watch history, newest first. A video opens the video screen; the toolbar's
 * clear action, once confirmed, sends the clear-history token the history page came with
 * (RestApi.clearWatchHistory) and loads the list again.
 */
public class WatchHistoryFragment extends BaseToolbarListFragment<HistoryInfo> {
    /**
     * Used for the first page and for every later one.
     */
    private static final String HISTORY_URL = "https://www.youtube.com/feed/history";

    /**
     * Null outside the span between onCreateView and onDestroyView.
     */
    private FragmentWatchHistoryBinding binding;
    /**
     * The running clear request, or null when there is none.
     */
    private Subscription clearSubscription;

    public static WatchHistoryFragment getInstance() {
        return new WatchHistoryFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentWatchHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        setUpToolbar(rootView.findViewById(R.id.default_toolbar), R.string.watch_history);
        binding.emptyStateView.emptyMessage.setText(R.string.watch_history_empty);

        infoListAdapter.useMiniItemVariants(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_watch_history, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any other item goes to the base class.
        if (item.getItemId() == R.id.menu_item_clear_history) {
            // Nothing is sent until the user confirms; the cancel button only closes the dialog.
            DialogUtils.show(activity,
                    getString(R.string.clear_watch_history_dialog_title),
                    getString(R.string.clear_watch_history_dialog_message),
                    getString(R.string.clear_watch_history), (dialog, which) -> clearWatchHistory(),
                    getString(R.string.cancel), (dialog, which) -> dialog.cancel());
            // Returning true marks the item as handled.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Sends the stored clear-history token; on success the list, loaded again, is empty. */
    private void clearWatchHistory() {
        // If the user confirms again before the first reply, the first request is no longer
        // listened to, so only one toast and one reload follow.
        unsubscribeClear();
        clearSubscription = Retrofit2.restApi().clearWatchHistory(new WatchHistoryRequest())
                .compose(Retrofit2.applySchedulers())
                .subscribe(responseBody -> {
                    Toast.makeText(activity, R.string.watch_history_cleared, Toast.LENGTH_SHORT).show();
                    // Loads from the start so the list shows the history as it is after clearing.
                    reloadContent();
                }, throwable -> Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
    }

    @Override
    protected Single<HistoryInfo> loadResult(boolean forceLoad) {
        // forceLoad is not passed on.
        return ExtractorHelper.getHistoryInfo(serviceId, HISTORY_URL);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        return ExtractorHelper.getMoreHistoryItems(serviceId, HISTORY_URL, currentNextPage);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribed before super, so a late reply shows no toast and starts no reload on a view
        // that is gone.
        unsubscribeClear();
        super.onDestroyView();
        // Dropped after super so the binding no longer holds the views.
        binding = null;
    }

    private void unsubscribeClear() {
        if (clearSubscription != null) {
            clearSubscription.unsubscribe();
            // Reset to null so a later check sees no running request.
            clearSubscription = null;
        }
    }
}
