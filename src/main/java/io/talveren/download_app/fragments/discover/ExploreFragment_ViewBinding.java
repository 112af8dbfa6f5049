/*
 * Puts the views of an inflated layout into an ExploreFragment's fields and sends clicks on the
 * retry button to its onRetry. unbind nulls those fields and removes the listener, so the fragment
 * keeps no reference to that layout. The constructor needs the already-inflated root view as
 * source.
 */
package io.talveren.download_app.fragments.discover;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

/**
 * Binds ExploreFragment's views and its retry click to a layout (written by hand, in the form the
 * annotation processor gives); unbind() reverses this exactly once.
 */
public class ExploreFragment_ViewBinding implements Unbinder {
  private ExploreFragment target;

  /**
   * Kept only so unbind can take off the click listener set on the retry button.
   */
  private View viewErrorRetry;

  public ExploreFragment_ViewBinding(final ExploreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_panel, "field 'errorView'");
    target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.error_message_view, "field 'errorMessageView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_state_view, "field 'emptyView'");
    // The retry button is found as a plain View, with no type check, because only its click is
    // used.
    view = Utils.findRequiredView(source, R.id.error_retry, "method 'onRetry'");
    viewErrorRetry = view;
    // DebouncingOnClickListener lets taps in quick succession call onRetry only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetry();
      }
    });
  }

  @Override
  public void unbind() {
    ExploreFragment target = this.target;
    // A second call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorView = null;
    target.errorMessageView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.emptyView = null;

    viewErrorRetry.setOnClickListener(null);
    viewErrorRetry = null;
  }
}
