/*
 * ButterKnife binding for FeedsFragment. The constructor looks up the toolbar and the floating
 * action button in the inflated view, and routes the button's clicks through a debouncing listener
 * to onBackToTop. unbind clears those links again.
 */
package io.talveren.download_app.fragments.subscription.feeds;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

public class FeedsFragment_ViewBinding implements Unbinder {
  private FeedsFragment target;

  private View floatingActionButtonView;

  public FeedsFragment_ViewBinding(final FeedsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.floating_action_button, "method 'onBackToTop'");
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToTop();
      }
    });
  }

  @Override
  public void unbind() {
    FeedsFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Removes the listener so the button no longer holds a reference to the fragment.
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
  }
}
