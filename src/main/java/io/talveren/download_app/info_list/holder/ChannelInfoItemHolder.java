/*
 * Channel row holder that behaves like ChannelMiniInfoItemHolder but inflates list_channel_item
 * instead of the mini layout.
 */
package io.talveren.download_app.info_list.holder;

import android.view.ViewGroup;

import io.talveren.download_app.R;
import io.talveren.download_app.info_list.InfoItemBuilder;

public class ChannelInfoItemHolder extends ChannelMiniInfoItemHolder {
    public ChannelInfoItemHolder(final InfoItemBuilder infoItemBuilder,
                                 final ViewGroup parent) {
        super(infoItemBuilder, R.layout.list_channel_item, parent);
    }

}
