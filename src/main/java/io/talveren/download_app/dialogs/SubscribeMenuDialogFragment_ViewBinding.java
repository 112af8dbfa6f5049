/*
 * Connects three required views of a SubscribeMenuDialogFragment layout to the fragment's handlers
 * through debounced click listeners. The all view calls removeIgnoreNotification, none calls
 * addIgnoreNotification and unsubscribe calls unsubscribe. No fragment fields are set; the views
 * are kept only so that unbind can detach their listeners.
 */
package io.talveren.download_app.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

public class SubscribeMenuDialogFragment_ViewBinding implements Unbinder {
  private SubscribeMenuDialogFragment target;

  private View viewAll;

  private View viewNone;

  private View viewUnsubscribe;

  public SubscribeMenuDialogFragment_ViewBinding(final SubscribeMenuDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time rather than failing later on click.
    view = Utils.findRequiredView(source, R.id.all, "method 'removeIgnoreNotification'");
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeIgnoreNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.none, "method 'addIgnoreNotification'");
    viewNone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addIgnoreNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.unsubscribe, "method 'unsubscribe'");
    viewUnsubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unsubscribe();
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeMenuDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw, even if a step below fails.
    this.target = null;

    // Each anonymous listener captures the fragment, so detaching it lets the fragment be
    // collected while the views live on.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewNone.setOnClickListener(null);
    viewNone = null;
    viewUnsubscribe.setOnClickListener(null);
    viewUnsubscribe = null;
  }
}
