/*
 * Connects NotificationFragment to its layout. The constructor looks up the toolbar and the
 * sign-in state view by id, assigns them, and routes clicks on the sign-in button to onSignIn.
 * unbind undoes each assignment and may run only once.
 */
package io.talveren.download_app.fragments.notifications;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  private View buttonSignInView;

  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
    target.signInStateView = Utils.findRequiredView(source, R.id.sign_in_state_view, "field 'signInStateView'");
    View view;
    view = Utils.findRequiredView(source, R.id.button_sign_in, "method 'onSignIn'");
    buttonSignInView = view;
    // The debouncing listener ignores clicks that arrive in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignIn();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.signInStateView = null;

    buttonSignInView.setOnClickListener(null);
    buttonSignInView = null;
  }
}
