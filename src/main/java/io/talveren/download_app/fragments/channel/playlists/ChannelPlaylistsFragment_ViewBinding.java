/*
 * Connects ChannelPlaylistsFragment's emptyMessage field to the TextView with id empty_message
 * inside the source view, and clears it again in unbind.
 */
package io.talveren.download_app.fragments.channel.playlists;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

public class ChannelPlaylistsFragment_ViewBinding implements Unbinder {
  private ChannelPlaylistsFragment target;

  public ChannelPlaylistsFragment_ViewBinding(ChannelPlaylistsFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelPlaylistsFragment target = this.target;
    // Nulling target after the first unbind makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMessage = null;
  }
}
