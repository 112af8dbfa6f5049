package io.talveren.download_app.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

/**
 * Wires three menu rows to fragment methods; the rows have no field, so unbind only detaches
 * listeners.
 */
public class SubscribeMenuDialogFragment_ViewBinding implements Unbinder {
  private SubscribeMenuDialogFragment target;

  private View view7f0a0073;

  private View view7f0a02eb;

  private View view7f0a043e;

  public SubscribeMenuDialogFragment_ViewBinding(final SubscribeMenuDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.all, "method 'removeIgnoreNotification'");
    view7f0a0073 = view;
    // A repeat click before the next frame is ignored, so one tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeIgnoreNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.none, "method 'addIgnoreNotification'");
    view7f0a02eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addIgnoreNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.unsubscribe, "method 'unsubscribe'");
    view7f0a043e = view;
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
    // Nulling target first makes any later unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener holds the fragment; removing it stops the view from keeping the fragment
    // alive.
    view7f0a0073.setOnClickListener(null);
    view7f0a0073 = null;
    view7f0a02eb.setOnClickListener(null);
    view7f0a02eb = null;
    view7f0a043e.setOnClickListener(null);
    view7f0a043e = null;
  }
}
