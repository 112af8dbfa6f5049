/*
 * Binds the sub-channel layout, whose root is itself a SwipeRefreshLayout holding a list, a
 * loading bar and two included sub-layouts. inflate builds the tree from
 * R.layout.fragment_sub_channel and passes its root to bind, which resolves four children by id
 * and reuses the root for the swipe-refresh field. Nothing is created unless all four lookups
 * succeed, and the first missing one is reported by resource name in a NullPointerException.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class FragmentSubChannelBinding implements ViewBinding {

    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final LayoutEmptyViewBinding emptyStateView;

    @NonNull
    public final ErrorRetryBinding errorPanel;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final ProgressBar loadingProgressBar;

    /**
     * Refers to the same object as rootView, because bind passes the root for both, so changes
     * made through either field affect one view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentSubChannelBinding(
            @NonNull SwipeRefreshLayout rootView,
            @NonNull LayoutEmptyViewBinding emptyStateView,
            @NonNull ErrorRetryBinding errorPanel,
            @NonNull RecyclerView itemsList,
            @NonNull ProgressBar loadingProgressBar,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.errorPanel = errorPanel;
        this.itemsList = itemsList;
        this.loadingProgressBar = loadingProgressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubChannelBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is what bind receives. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_sub_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubChannelBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so when a break happens, id holds the child that was
        // not found.
        missingId: {
            id = R.id.empty_state_view;
            // The empty state and error panel are found as plain Views and wrapped by their nested
            // bindings. An exception from those bind calls propagates directly out of this method.
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) break missingId;
            LayoutEmptyViewBinding binding_emptyStateView =
                    LayoutEmptyViewBinding.bind(emptyStateView);

            id = R.id.error_panel;
            View errorPanel = ViewBindings.findChildViewById(rootView, id);
            if (errorPanel == null) break missingId;
            ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

            id = R.id.items_list;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) break missingId;

            id = R.id.loading_progress_bar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) break missingId;

            // The root view itself is the swipe-refresh container.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            // Both casts throw ClassCastException if the given root is not a SwipeRefreshLayout.
            // No id lookup guards the swipe-refresh field, so it can never cause the missing-view
            // error.
            return new FragmentSubChannelBinding(
                    (SwipeRefreshLayout) rootView,
                    binding_emptyStateView,
                    binding_errorPanel,
                    itemsList,
                    loadingProgressBar,
                    swipeRefreshLayout);
        }
        // For instance, a layout lacking error_panel leaves id at R.id.error_panel, and items_list
        // and loading_progress_bar are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
