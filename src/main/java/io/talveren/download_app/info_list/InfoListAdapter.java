/*
 * Maps RecyclerView positions to an optional header, the info items and an optional footer, and
 * picks a row holder for each item kind. Position 0 is the header when one is set, and the items
 * follow, shifted by one in that case. The footer, when shown, sits right after the last item.
 * Every method that turns a position into a list index subtracts the header in the same way, and
 * the changes below notify RecyclerView so its counts stay in step with the list.
 */
package io.talveren.download_app.info_list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.info_list.holder.ChannelInfoItemHolder;
import io.talveren.download_app.info_list.holder.ChannelMiniInfoItemHolder;
import io.talveren.download_app.info_list.holder.InfoItemHolder;
import io.talveren.download_app.info_list.holder.PlaylistMiniInfoItemHolder;
import io.talveren.download_app.info_list.holder.StreamInfoItemHolder;
import io.talveren.download_app.info_list.holder.StreamMiniInfoItemHolder;
import io.talveren.download_app.local.HeaderFooterHolder;
import io.talveren.download_app.util.FallbackViewHolder;
import io.talveren.download_app.util.OnClickGesture;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * The rows of a list of videos, channels and playlists: an optional header view first, the
 * items, and an optional footer view (the "loading more" row) last. Videos and channels come in
 * a full and a compact (mini) variant.
 */
public class InfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The header and footer types are small numbers kept apart from the item types. Each item kind
     * has its own value, so RecyclerView only reuses a holder for rows of the same kind, and -1
     * from getItemViewType falls through to the fallback holder.
     */
    private static final int HEADER_TYPE = 0;
    private static final int FOOTER_TYPE = 1;
    private static final int MINI_STREAM_HOLDER_TYPE = 0x100;
    private static final int STREAM_HOLDER_TYPE = 0x101;
    private static final int MINI_CHANNEL_HOLDER_TYPE = 0x200;
    private static final int CHANNEL_HOLDER_TYPE = 0x201;
    private static final int MINI_PLAYLIST_HOLDER_TYPE = 0x300;

    /**
     * One builder is handed to every holder this adapter creates, and the listener setters below
     * write into it.
     */
    private final InfoItemBuilder infoItemBuilder;
    private final List<InfoItem> infoItemList = new ArrayList<>();
    /**
     * Read only in getItemViewType, so a change affects rows bound afterwards; no notify is sent.
     */
    private boolean useMiniVariant = false;
    private View header = null;
    private View footer = null;
    private boolean showFooter = false;

    public InfoListAdapter(final Context context) {
        infoItemBuilder = new InfoItemBuilder(context);
    }

    public void setOnStreamSelectedListener(final OnClickGesture<StreamInfoItem> listener) {
        infoItemBuilder.setOnStreamSelectedListener(listener);
    }

    public void setOnChannelSelectedListener(final OnClickGesture<ChannelInfoItem> listener) {
        infoItemBuilder.setOnChannelSelectedListener(listener);
    }

    public void setOnPlaylistSelectedListener(final OnClickGesture<PlaylistInfoItem> listener) {
        infoItemBuilder.setOnPlaylistSelectedListener(listener);
    }

    /** Compact rows (list_stream_mini_item, list_channel_mini_item) instead of the full ones. */
    public void useMiniItemVariants(final boolean useMiniItemVariant) {
        this.useMiniVariant = useMiniItemVariant;
    }

    public void addInfoItemList(final List<? extends InfoItem> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The insert position is taken before the items are added. With a header and 2 items,
        // adding 3 notifies positions 3 to 5, and a shown footer moves down after them.
        final int offsetStart = sizeConsideringHeader();
        infoItemList.addAll(data);
        notifyItemRangeInserted(offsetStart, data.size());
    }

    public void clearStreamItemList() {
        // There is nothing to remove, so no full refresh is sent.
        if (infoItemList.isEmpty()) {
            return;
        }
        infoItemList.clear();
        notifyDataSetChanged();
    }

    /** The view shown above the items; null takes it away. */
    public void setHeader(final View header) {
        // The header is compared by reference. Adding or removing a header shifts every position
        // by one, which is why the whole set is refreshed.
        final boolean changed = header != this.header;
        this.header = header;
        if (changed) {
            notifyDataSetChanged();
        }
    }

    public void setFooter(final View view) {
        // Only stores the view; it appears once showFooter(true) is called.
        this.footer = view;
    }

    /** Shows or hides the footer view below the items. */
    public void showFooter(final boolean show) {
        // Without a footer view, or when nothing changes, nothing is notified, and showFooter
        // stays false whenever footer is null.
        if (show == showFooter || footer == null) {
            showFooter = show && footer != null;
            return;
        }
        showFooter = show;
        if (show) {
            // The footer goes right after the last item: a header plus 3 items puts it at position
            // 4, which makes the count 5.
            notifyItemInserted(sizeConsideringHeader());
        } else {
            notifyItemRemoved(sizeConsideringHeader());
        }
    }

    public List<InfoItem> getItemsList() {
        return infoItemList;
    }

    private int sizeConsideringHeader() {
        return infoItemList.size() + (header != null ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        return sizeConsideringHeader() + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (header != null && position == 0) {
            return HEADER_TYPE;
        } else if (header != null) {
            // From here on, position indexes infoItemList.
            position--;
        }
        // A position equal to the item count can only be the footer, since getItemCount adds the
        // footer last.
        if (position == infoItemList.size() && showFooter) {
            return FOOTER_TYPE;
        }
        final InfoItem item = infoItemList.get(position);
        if (item instanceof StreamInfoItem) {
            return useMiniVariant ? MINI_STREAM_HOLDER_TYPE : STREAM_HOLDER_TYPE;
        } else if (item instanceof ChannelInfoItem) {
            return useMiniVariant ? MINI_CHANNEL_HOLDER_TYPE : CHANNEL_HOLDER_TYPE;
        } else if (item instanceof PlaylistInfoItem) {
            return MINI_PLAYLIST_HOLDER_TYPE;
        }
        // Unknown item kinds get -1, which onCreateViewHolder turns into an empty fallback row.
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int type) {
        switch (type) {
            case HEADER_TYPE:
                // The same header view is wrapped each time. HeaderFooterHolder rows are not
                // InfoItemHolders, so onBindViewHolder leaves them alone.
                return new HeaderFooterHolder(header);
            case FOOTER_TYPE:
                return new HeaderFooterHolder(footer);
            case MINI_STREAM_HOLDER_TYPE:
                return new StreamMiniInfoItemHolder(infoItemBuilder, parent);
            case STREAM_HOLDER_TYPE:
                return new StreamInfoItemHolder(infoItemBuilder, parent);
            case MINI_CHANNEL_HOLDER_TYPE:
                return new ChannelMiniInfoItemHolder(infoItemBuilder, parent);
            case CHANNEL_HOLDER_TYPE:
                return new ChannelInfoItemHolder(infoItemBuilder, parent);
            case MINI_PLAYLIST_HOLDER_TYPE:
                return new PlaylistMiniInfoItemHolder(infoItemBuilder, parent);
            default:
                return new FallbackViewHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InfoItemHolder) {
            // Header and footer holders skip this block; for item rows the header offset is
            // removed before the lookup.
            if (header != null) {
                position--;
            }
            ((InfoItemHolder) holder).updateFromItem(infoItemList.get(position));
        }
    }
}
