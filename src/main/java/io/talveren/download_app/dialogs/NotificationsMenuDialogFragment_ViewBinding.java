/*
 * Connects a NotificationsMenuDialogFragment to its inflated layout. The constructor finds two
 * required views under the given root, stores one of them in the fragment's TextView field, and
 * gives both debounced click listeners that call the fragment's handlers. A binding can be unbound
 * only once: unbind clears the field, the listeners and the held views, and a second call throws.
 */
package io.talveren.download_app.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

public class NotificationsMenuDialogFragment_ViewBinding implements Unbinder {
  private NotificationsMenuDialogFragment target;

  private View viewTurnOffNotificationChannel;

  private View viewHideNotification;

  public NotificationsMenuDialogFragment_ViewBinding(final NotificationsMenuDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.turn_off_notification_channel, "field 'turnOffNotificationChannel' and method 'turnOffNotificationFromChannel'");
    target.turnOffNotificationChannel = Utils.castView(view, R.id.turn_off_notification_channel, "field 'turnOffNotificationChannel'", TextView.class);
    viewTurnOffNotificationChannel = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // dispatching, so rapid taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnOffNotificationFromChannel();
      }
    });
    view = Utils.findRequiredView(source, R.id.hide_notification, "method 'hideNotification'");
    viewHideNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideNotification();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsMenuDialogFragment target = this.target;
    // A null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnOffNotificationChannel = null;

    // Removing the listener drops its captured reference to the fragment, so the view no longer
    // holds the fragment after unbinding.
    viewTurnOffNotificationChannel.setOnClickListener(null);
    viewTurnOffNotificationChannel = null;
    viewHideNotification.setOnClickListener(null);
    viewHideNotification = null;
  }
}
