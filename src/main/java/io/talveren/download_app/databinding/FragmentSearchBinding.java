/*
 * Binds the search screen layout. Three of its children are included sub-layouts exposed as their
 * own bindings, and the rest are plain views: four radio buttons, a filter radio group, the result
 * and suggestion lists, the loading bar and the toolbar. inflate creates the tree from
 * R.layout.fragment_search and hands the root to bind, which resolves fifteen children in the
 * order written and builds the binding only if all are present. The first absent id ends the
 * lookup and is named in a NullPointerException. Nested bindings are built in the same pass, so a
 * finished instance already carries them.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;

import io.talveren.download_app.R;

public final class FragmentSearchBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialRadioButton all;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final MaterialRadioButton channel;

    /**
     * Holds a binding for the included empty-state layout rather than its root View. bind builds
     * it from the view found under R.id.empty_state_view.
     */
    @NonNull
    public final ListSearchEmptyViewBinding emptyStateView;

    @NonNull
    public final ErrorRetryBinding errorPanel;

    @NonNull
    public final RadioGroup filter;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @NonNull
    public final MaterialRadioButton playlist;

    @NonNull
    public final RecyclerView suggestionsList;

    @NonNull
    public final LinearLayout suggestionsPanel;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Like emptyStateView, this exposes the included toolbar search layout through its own
     * binding, built from the view under R.id.toolbar_search_container.
     */
    @NonNull
    public final ToolbarSearchLayoutBinding toolbarSearchContainer;

    @NonNull
    public final MaterialRadioButton videos;

    /**
     * Private, so every instance comes from bind, which has already checked that all fifteen
     * arguments are non-null.
     */
    private FragmentSearchBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull MaterialRadioButton all,
            @NonNull AppBarLayout appbar,
            @NonNull MaterialRadioButton channel,
            @NonNull ListSearchEmptyViewBinding emptyStateView,
            @NonNull ErrorRetryBinding errorPanel,
            @NonNull RadioGroup filter,
            @NonNull RecyclerView itemsList,
            @NonNull ProgressBar loadingProgressBar,
            @NonNull MaterialRadioButton playlist,
            @NonNull RecyclerView suggestionsList,
            @NonNull LinearLayout suggestionsPanel,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull Toolbar toolbar,
            @NonNull ToolbarSearchLayoutBinding toolbarSearchContainer,
            @NonNull MaterialRadioButton videos) {
        this.rootView = rootView;
        this.all = all;
        this.appbar = appbar;
        this.channel = channel;
        this.emptyStateView = emptyStateView;
        this.errorPanel = errorPanel;
        this.filter = filter;
        this.itemsList = itemsList;
        this.loadingProgressBar = loadingProgressBar;
        this.playlist = playlist;
        this.suggestionsList = suggestionsList;
        this.suggestionsPanel = suggestionsPanel;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarSearchContainer = toolbarSearchContainer;
        this.videos = videos;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than parent.
        // Passing parent still sizes the root's layout params against it.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        // Needs a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the first view that was
        // not found.
        missingId: {
            id = R.id.all;
            MaterialRadioButton all = ViewBindings.findChildViewById(rootView, id);
            if (all == null) break missingId;

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) break missingId;

            id = R.id.channel;
            MaterialRadioButton channel = ViewBindings.findChildViewById(rootView, id);
            if (channel == null) break missingId;

            id = R.id.empty_state_view;
            // Included layouts are looked up as a plain View and then wrapped by their nested
            // binding's bind. An exception thrown there leaves this method directly, not through
            // the missingId path.
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) break missingId;
            ListSearchEmptyViewBinding binding_emptyStateView =
                    ListSearchEmptyViewBinding.bind(emptyStateView);

            id = R.id.error_panel;
            View errorPanel = ViewBindings.findChildViewById(rootView, id);
            if (errorPanel == null) break missingId;
            ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

            id = R.id.filter;
            RadioGroup filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) break missingId;

            id = R.id.items_list;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) break missingId;

            id = R.id.loading_progress_bar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) break missingId;

            id = R.id.playlist;
            MaterialRadioButton playlist = ViewBindings.findChildViewById(rootView, id);
            if (playlist == null) break missingId;

            id = R.id.suggestions_list;
            RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsList == null) break missingId;

            id = R.id.suggestions_panel;
            LinearLayout suggestionsPanel = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsPanel == null) break missingId;

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) break missingId;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            id = R.id.toolbar_search_container;
            View toolbarSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchContainer == null) break missingId;
            // Same pattern as the empty-state and error panels: the found view is passed to the
            // nested binding, and only its result is kept.
            ToolbarSearchLayoutBinding binding_toolbarSearchContainer =
                    ToolbarSearchLayoutBinding.bind(toolbarSearchContainer);

            id = R.id.videos;
            MaterialRadioButton videos = ViewBindings.findChildViewById(rootView, id);
            if (videos == null) break missingId;

            // Throws ClassCastException if the root is not a CoordinatorLayout.
            return new FragmentSearchBinding(
                    (CoordinatorLayout) rootView,
                    all,
                    appbar,
                    channel,
                    binding_emptyStateView,
                    binding_errorPanel,
                    filter,
                    itemsList,
                    loadingProgressBar,
                    playlist,
                    suggestionsList,
                    suggestionsPanel,
                    swipeRefreshLayout,
                    toolbar,
                    binding_toolbarSearchContainer,
                    videos);
        }
        // If every lookup through loading_progress_bar succeeds but playlist is absent, id is
        // R.id.playlist here, so the message names playlist and the ids after it are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
