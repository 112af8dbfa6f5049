package io.talveren.download_app.fragments.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseFragment;
import io.talveren.download_app.databinding.ErrorRetryBinding;
import io.talveren.download_app.info_list.InfoListAdapter;
import io.talveren.download_app.util.AnimationUtils;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.OnClickGesture;

import java.io.IOException;

import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * A screen with a list: the views items_list (RecyclerView), loading_progress_bar,
 * empty_state_view, error_panel (an include of error_retry) and optionally
 * swipe_refresh_layout, in the layout the subclass inflates. It shows one of the states loading /
 * list / empty / error, asks for more items when the list is scrolled to its end, and reloads on
 * the error panel's retry and on swipe-to-refresh.
 */
public abstract class BaseListFragment extends BaseFragment {
    protected RecyclerView itemsList;
    protected InfoListAdapter infoListAdapter;
    protected View loadingProgressBar;
    protected View emptyStateView;
    protected View errorPanel;
    protected ErrorRetryBinding errorRetry;
    protected SwipeRefreshLayout swipeRefreshLayout;
    /** A page is being loaded: no second load starts. */
    protected boolean isLoading = false;

    private View listFooter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (infoListAdapter == null) {
            infoListAdapter = new InfoListAdapter(activity);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        itemsList = rootView.findViewById(R.id.items_list);
        loadingProgressBar = rootView.findViewById(R.id.loading_progress_bar);
        emptyStateView = rootView.findViewById(R.id.empty_state_view);
        errorPanel = rootView.findViewById(R.id.error_panel);
        errorRetry = errorPanel != null ? ErrorRetryBinding.bind(errorPanel) : null;
        View swipe = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout = swipe instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) swipe : null;

        itemsList.setLayoutManager(new LinearLayoutManager(activity));
        listFooter = LayoutInflater.from(activity).inflate(R.layout.list_loading_footer, itemsList, false);
        infoListAdapter.setFooter(listFooter);
        itemsList.setAdapter(infoListAdapter);
        // A tap on a video opens the video screen, on a channel or a playlist its page; a row's
        // "more" button opens its menu (lists may set their own).
        infoListAdapter.setOnStreamSelectedListener(new OnClickGesture<StreamInfoItem>() {
            @Override
            public void selected(StreamInfoItem selectedItem) {
                openVideo(selectedItem);
            }

            @Override
            public void more(StreamInfoItem selectedItem, View view) {
                showPopupMenu(selectedItem, view);
            }
        });
        infoListAdapter.setOnChannelSelectedListener(new OnClickGesture<ChannelInfoItem>() {
            @Override
            public void selected(ChannelInfoItem selectedItem) {
                NavigationHelper.openChannelFragment(getFM(), selectedItem.getServiceId(),
                        selectedItem.getUrl(), selectedItem.getName());
            }
        });
        infoListAdapter.setOnPlaylistSelectedListener(new OnClickGesture<PlaylistInfoItem>() {
            @Override
            public void selected(PlaylistInfoItem selectedItem) {
                NavigationHelper.openPlaylistFragment(getFM(), selectedItem.getServiceId(),
                        selectedItem.getUrl(), selectedItem.getName());
            }

            @Override
            public void more(PlaylistInfoItem selectedItem, View view) {
                showPopupMenu(selectedItem, view);
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        if (errorRetry != null) {
            errorRetry.errorRetry.setOnClickListener(v -> reloadContent());
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(this::reloadContent);
        }
        // Also called after a layout that changed the visible rows (dx = dy = 0), so a first page
        // that does not fill the screen is followed by the next at once.
        itemsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (isLoading || !hasMoreItems() || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (lastVisible != RecyclerView.NO_POSITION && lastVisible >= infoListAdapter.getItemCount() - 1) {
                    loadMoreItems();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (itemsList != null) {
            itemsList.setAdapter(null);
            itemsList.clearOnScrollListeners();
        }
        super.onDestroyView();
    }

    /** Opens the video screen of a video of the list. */
    protected void openVideo(StreamInfoItem item) {
        NavigationHelper.openVideoDetailFragment(activity, getFM(), item.getServiceId(),
                item.getUrl(), item.getName(), null, false);
    }

    /** Loads the content from the start (also when it is loading now). */
    public void reloadContent() {
        startLoading(true);
    }

    public abstract void startLoading(boolean forceLoad);

    /** Loads the page after the items shown. */
    protected abstract void loadMoreItems();

    protected abstract boolean hasMoreItems();

    /** The "loading more" row below the items. */
    protected void showListFooter(boolean show) {
        itemsList.post(() -> infoListAdapter.showFooter(show));
    }

    public void showLoading() {
        setVisible(loadingProgressBar, true);
        setVisible(emptyStateView, false);
        setVisible(errorPanel, false);
    }

    public void hideLoading() {
        setVisible(loadingProgressBar, false);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        AnimationUtils.animateView(itemsList, true, 200);
    }

    public void showEmptyState() {
        hideLoading();
        setVisible(errorPanel, false);
        setVisible(emptyStateView, true);
    }

    /** The error panel with the error's message, in place of the list; retry reloads. */
    public void showError(Throwable error) {
        setVisible(loadingProgressBar, false);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        setVisible(emptyStateView, false);
        AnimationUtils.animateView(itemsList, false, 200);
        if (errorRetry != null) {
            errorRetry.errorMessageView.setText(getErrorMessage(error));
        }
        setVisible(errorPanel, true);
    }

    /**
     * Called with an error of a load; true when it is dealt with, false to show the error panel.
     * Nothing is shown once the view is gone.
     */
    protected boolean onError(Throwable exception) {
        return getView() == null || isDetached() || isRemoving();
    }

    protected int getErrorMessage(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof IOException) {
                return R.string.list_error_network;
            }
        }
        return R.string.list_error_content;
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
