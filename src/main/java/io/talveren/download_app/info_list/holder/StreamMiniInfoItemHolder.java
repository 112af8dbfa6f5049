/*
 * Fills a compact video row from a video item and routes taps on the row and its button to the
 * builder's video listener. The layout id is a constructor argument, so a subclass can use a
 * larger layout with the same view ids. updateFromItem can be called again whenever the row is
 * reused.
 */
package io.talveren.download_app.info_list.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import io.talveren.download_app.R;
import io.talveren.download_app.info_list.InfoItemBuilder;
import io.talveren.download_app.util.ImageUtils;
import io.talveren.download_app.util.Localization;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * A video row on list_stream_mini_item: thumbnail with the duration (or "LIVE") on it, title,
 * and uploader / views / upload date in one line; the "more" button goes to the listener's more.
 */
public class StreamMiniInfoItemHolder extends InfoItemHolder {
    public final View itemRoot;
    public final ImageView itemThumbnailView;
    public final TextView itemVideoTitleView;
    public final TextView itemDurationView;
    public final TextView itemAdditionalDetails;
    public final ImageButton btnAction;

    /**
     * This constructor is package-private, so only code in this package can pass another layout.
     */
    StreamMiniInfoItemHolder(final InfoItemBuilder infoItemBuilder, final int layoutId,
                             final ViewGroup parent) {
        super(infoItemBuilder, layoutId, parent);
        // The row's root is the item view itself (its id is not looked up).
        itemRoot = itemView;
        itemThumbnailView = itemView.findViewById(R.id.itemThumbnailView);
        itemVideoTitleView = itemView.findViewById(R.id.itemVideoTitleView);
        itemDurationView = itemView.findViewById(R.id.itemDurationView);
        itemAdditionalDetails = itemView.findViewById(R.id.itemAdditionalDetails);
        btnAction = itemView.findViewById(R.id.btn_action);
    }

    public StreamMiniInfoItemHolder(final InfoItemBuilder infoItemBuilder, final ViewGroup parent) {
        this(infoItemBuilder, R.layout.list_stream_mini_item, parent);
    }

    @Override
    public void updateFromItem(final InfoItem infoItem) {
        // Other item kinds leave the row untouched.
        if (!(infoItem instanceof StreamInfoItem)) {
            return;
        }
        final StreamInfoItem item = (StreamInfoItem) infoItem;

        itemVideoTitleView.setText(item.getName());
        itemAdditionalDetails.setText(getStreamInfoDetailLine(item));
        // Live streams show the live label even when a duration is set. Otherwise a positive
        // duration is shown, and a duration of 0 or less hides the badge. Visibility is set in
        // each branch because a reused row keeps its last visibility.
        if (item.getStreamType() == StreamType.LIVE_STREAM) {
            itemDurationView.setText(R.string.list_live);
            itemDurationView.setVisibility(View.VISIBLE);
        } else if (item.getDuration() > 0) {
            itemDurationView.setText(Localization.getDurationString(item.getDuration()));
            itemDurationView.setVisibility(View.VISIBLE);
        } else {
            itemDurationView.setVisibility(View.GONE);
        }
        ImageUtils.loadThumbnail(itemBuilder.getContext(), itemThumbnailView, item.getThumbnails());

        // Listeners are looked up at tap time and replaced on each bind, so the row acts on the
        // item bound last. With no listener set, a tap does nothing.
        itemRoot.setOnClickListener(view -> {
            if (itemBuilder.getOnStreamSelectedListener() != null) {
                itemBuilder.getOnStreamSelectedListener().selected(item);
            }
        });
        btnAction.setOnClickListener(view -> {
            if (itemBuilder.getOnStreamSelectedListener() != null) {
                itemBuilder.getOnStreamSelectedListener().more(item, view);
            }
        });
    }

    /** "uploader • 1.2K views • 3 days ago", leaving out what is unknown. */
    protected String getStreamInfoDetailLine(final StreamInfoItem item) {
        // A negative count becomes null and drops out of the line, while 0 views still shows.
        final String views = item.getViewCount() >= 0
                ? Localization.shortViewCount(itemBuilder.getContext(), item.getViewCount()) : null;
        return Localization.concatenateStrings(item.getUploaderName(), views, item.getTextualUploadDate());
    }
}
