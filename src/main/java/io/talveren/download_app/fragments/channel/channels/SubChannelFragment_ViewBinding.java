/*
 * Binds the sub-channel fragment's empty-message text view and later releases it, in ButterKnife's
 * style. The constructor looks up the required view, and unbind clears the field once.
 */
package io.talveren.download_app.fragments.channel.channels;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

public class SubChannelFragment_ViewBinding implements Unbinder {
  private SubChannelFragment target;

  public SubChannelFragment_ViewBinding(SubChannelFragment target, View source) {
    this.target = target;

    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SubChannelFragment target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMessage = null;
  }
}
