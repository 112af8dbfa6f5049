/*
 * Binds a small menu layout with two TextViews inside a ConstraintLayout root. bind looks up
 * hide_notification, then turn_off_notification_channel. If either is absent it throws a
 * NullPointerException naming that id; otherwise it returns a binding whose fields are fixed for
 * its lifetime.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class LayoutMenuNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hideNotification;

  @NonNull
  public final TextView turnOffNotificationChannel;

  private LayoutMenuNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hideNotification, @NonNull TextView turnOffNotificationChannel) {
    this.rootView = rootView;
    this.hideNotification = hideNotification;
    this.turnOffNotificationChannel = turnOffNotificationChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets the check below add the root. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_menu_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the throw after the block can name whichever of the two
    // views was missing. If both are absent, hide_notification is reported.
    missingId: {
      id = R.id.hide_notification;
      TextView hideNotification = ViewBindings.findChildViewById(rootView, id);
      if (hideNotification == null) {
        break missingId;
      }

      id = R.id.turn_off_notification_channel;
      TextView turnOffNotificationChannel = ViewBindings.findChildViewById(rootView, id);
      if (turnOffNotificationChannel == null) {
        break missingId;
      }

      return new LayoutMenuNotificationsBinding((ConstraintLayout) rootView, hideNotification,
          turnOffNotificationChannel);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
