/*
 * Connects ChannelShortsFragment's emptyMessage field to the TextView with id empty_message in the
 * source view, and clears it in unbind.
 */
package io.talveren.download_app.fragments.channel.shorts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

public class ChannelShortsFragment_ViewBinding implements Unbinder {
  private ChannelShortsFragment target;

  public ChannelShortsFragment_ViewBinding(ChannelShortsFragment target, View source) {
    this.target = target;

    // Throws when that view is absent or is not a TextView.
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelShortsFragment target = this.target;
    // target becomes null after the first unbind, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMessage = null;
  }
}
