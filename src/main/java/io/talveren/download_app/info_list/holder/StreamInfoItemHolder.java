/*
 * Extends the compact video row with the uploader's avatar, using the medium layout and the same
 * view ids.
 */
package io.talveren.download_app.info_list.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import io.talveren.download_app.R;
import io.talveren.download_app.info_list.InfoItemBuilder;
import io.talveren.download_app.util.ImageUtils;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * A video row on list_stream_item_medium: the mini row's views plus the uploader's avatar.
 */
public class StreamInfoItemHolder extends StreamMiniInfoItemHolder {
    public final ImageView itemUploaderThumbnailView;

    public StreamInfoItemHolder(final InfoItemBuilder infoItemBuilder, final ViewGroup parent) {
        // The protected constructor lets this subclass swap in its own layout while the parent
        // finds the shared views in it.
        super(infoItemBuilder, R.layout.list_stream_item_medium, parent);
        itemUploaderThumbnailView = itemView.findViewById(R.id.itemUploaderThumbnailView);
    }

    @Override
    public void updateFromItem(final InfoItem infoItem) {
        // The parent fills the shared views and taps first, and the avatar is loaded only for
        // video items.
        super.updateFromItem(infoItem);
        if (infoItem instanceof StreamInfoItem) {
            ImageUtils.loadAvatar(itemBuilder.getContext(), itemUploaderThumbnailView,
                    ((StreamInfoItem) infoItem).getUploaderAvatars());
        }
    }
}
