/*
 * Binds the subscription list layout, which is rooted at a CoordinatorLayout and holds an app bar,
 * a list, a loading bar and two included sub-layouts for the empty and error states. inflate
 * creates the tree from R.layout.fragment_subscription and passes the root to bind, which checks
 * five ids in order and builds the binding only when all are found. The first absent id ends the
 * search and is named in a NullPointerException, so callers never receive a binding with a null
 * field.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.talveren.download_app.R;

public final class FragmentSubscriptionBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final LayoutEmptyViewBinding emptyStateView;

    @NonNull
    public final ErrorRetryBinding errorPanel;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final ProgressBar loadingProgressBar;

    /**
     * Private, so construction goes only through bind, after every argument has been checked for
     * null.
     */
    private FragmentSubscriptionBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull LayoutEmptyViewBinding emptyStateView,
            @NonNull ErrorRetryBinding errorPanel,
            @NonNull RecyclerView itemsList,
            @NonNull ProgressBar loadingProgressBar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.emptyStateView = emptyStateView;
        this.errorPanel = errorPanel;
        this.itemsList = itemsList;
        this.loadingProgressBar = loadingProgressBar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false because attaching would make the inflater return parent instead of
        // the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
        // This branch assumes parent is non-null, and a null parent with attachToParent true
        // throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so on a break it names the first missing child in the
        // order written.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) break missingId;

            id = R.id.empty_state_view;
            // The two included layouts are located as plain Views and turned into nested bindings
            // right away, and only those bindings are stored.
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

            // Throws ClassCastException if the root is not a CoordinatorLayout.
            return new FragmentSubscriptionBinding(
                    (CoordinatorLayout) rootView,
                    appbar,
                    binding_emptyStateView,
                    binding_errorPanel,
                    itemsList,
                    loadingProgressBar);
        }
        // If only loading_progress_bar is missing, the four earlier lookups and both nested binds
        // run first, then id is left at R.id.loading_progress_bar and reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
