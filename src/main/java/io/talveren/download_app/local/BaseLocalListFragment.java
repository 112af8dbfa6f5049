package io.talveren.download_app.local;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseFragment;
import io.talveren.download_app.databinding.ErrorRetryBinding;
import io.talveren.download_app.util.AnimationUtils;

/**
 * A screen listing locally stored items: the views items_list (RecyclerView),
 * loading_progress_bar, empty_state_view and error_panel (an include of error_retry) in the layout
 * the subclass inflates. Loading starts once the view exists; the subclass loads in startLoading
 * and shows what it read with handleResult. The list's adapter lives as long as the view.
 *
 * @param <I> what one load gives
 * @param <N> what loading more gives (unused by lists that load at once)
 */
public abstract class BaseLocalListFragment<I, N> extends BaseFragment {
    protected RecyclerView itemsList;
    protected LocalItemListAdapter itemListAdapter;
    protected View loadingProgressBar;
    protected View emptyStateView;
    protected View errorPanel;
    protected ErrorRetryBinding errorRetry;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startLoading(false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        itemsList = rootView.findViewById(R.id.items_list);
        loadingProgressBar = rootView.findViewById(R.id.loading_progress_bar);
        emptyStateView = rootView.findViewById(R.id.empty_state_view);
        errorPanel = rootView.findViewById(R.id.error_panel);
        errorRetry = errorPanel != null ? ErrorRetryBinding.bind(errorPanel) : null;

        itemListAdapter = new LocalItemListAdapter(activity);
        itemsList.setLayoutManager(new LinearLayoutManager(activity));
        itemsList.setAdapter(itemListAdapter);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        if (errorRetry != null) {
            errorRetry.errorRetry.setOnClickListener(v -> startLoading(true));
        }
    }

    /** The toolbar's up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home. */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        if (itemsList != null) {
            itemsList.setAdapter(null);
        }
        itemsList = null;
        itemListAdapter = null;
        super.onDestroyView();
    }

    /** Loads the content from the start: what is shown is cleared first (see resetFragment). */
    public void startLoading(boolean forceLoad) {
        resetFragment();
    }

    /** A load's result is about to be shown: the empty and error states go. */
    public void handleResult(I result) {
        setVisible(errorPanel, false);
        setVisible(emptyStateView, false);
    }

    public void showLoading() {
        setVisible(loadingProgressBar, true);
        setVisible(emptyStateView, false);
        setVisible(errorPanel, false);
    }

    public void hideLoading() {
        setVisible(loadingProgressBar, false);
        AnimationUtils.animateView(itemsList, true, 200);
    }

    public void showEmptyState() {
        hideLoading();
        setVisible(errorPanel, false);
        setVisible(emptyStateView, true);
    }

    /** A load failed: the error panel in place of the list (its retry loads again), while the view exists. */
    protected void onError(Throwable exception) {
        if (getView() == null) {
            return;
        }
        setVisible(loadingProgressBar, false);
        setVisible(emptyStateView, false);
        if (itemsList != null) {
            itemsList.setVisibility(View.GONE);
        }
        if (errorRetry != null) {
            errorRetry.errorMessageView.setText(R.string.local_list_error);
        }
        setVisible(errorPanel, true);
    }

    /** Clears the list and the empty and error states. */
    protected void resetFragment() {
        if (itemListAdapter != null) {
            itemListAdapter.clearStreamItemList();
        }
        setVisible(emptyStateView, false);
        setVisible(errorPanel, false);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
