/*
 * Gives typed access to the fragment_watch_later layout, which declares the same set of IDs as the
 * watch-history layout: app bar, list, progress bar, swipe-refresh container and two included
 * panels. inflate builds the tree and passes it to bind; bind resolves the six views in order,
 * wraps the two included panels in their own bindings, and either returns the holder or throws
 * naming the first absent ID. Fields are final and assigned only in the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.talveren.download_app.R;

public final class FragmentWatchLaterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LayoutEmptyViewBinding emptyStateView;

  /**
   * Keeps the ErrorRetryBinding built from the view under error_panel, so callers reach the
   * panel's own children through it.
   */
  @NonNull
  public final ErrorRetryBinding errorPanel;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentWatchLaterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LayoutEmptyViewBinding emptyStateView,
      @NonNull ErrorRetryBinding errorPanel, @NonNull RecyclerView itemsList,
      @NonNull ProgressBar loadingProgressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false applies the parent's layout params without
    // attaching; the explicit addView below then needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_watch_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchLaterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id always names the lookup in progress, so breaking out leaves it on the first missing view;
    // if swipe_refresh_layout alone is absent, the five earlier lookups succeed and the message
    // names swipe_refresh_layout.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_emptyStateView = LayoutEmptyViewBinding.bind(emptyStateView);

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      // Binding the included panel happens before items_list is looked up, so the nested binding
      // is built even if a later required view turns out to be missing.
      ErrorRetryBinding binding_errorPanel = ErrorRetryBinding.bind(errorPanel);

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout ties this binding to that root class; a different root fails
      // with a ClassCastException.
      return new FragmentWatchLaterBinding((CoordinatorLayout) rootView, appbar,
          binding_emptyStateView, binding_errorPanel, itemsList, loadingProgressBar,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
