/*
 * Lays out rows from two sources: an optional header View supplied from outside, shown at row 0,
 * and the ItemsItem list after it. getItemViewType, getItemCount and getItem all shift by one
 * while a header is set, so position 3 is item 2 with a header and item 3 without one. Video rows
 * are VideoHolder instances that receive the listener, and the header row wraps the given view as
 * it is. Any change to the items or the header redraws the whole list.
 */
package io.talveren.download_app.fragments.discover.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.fragments.discover.holder.VideoHolder;
import io.talveren.download_app.models.response.explore.ItemsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The explore list: an optional header row (the native ad) at position 0, then one row per
 * video. Positions given to the listener are adapter positions; getItem maps them back.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The header type occurs only at position 0, and only while a header is set.
     */
    private static final int HEADER_TYPE = 0;
    private static final int VIDEO_TYPE = 1;

    private final Listener listener;
    /**
     * Starts empty; setItems keeps the list it is given rather than a copy.
     */
    private List<ItemsItem> items = new ArrayList<>();
    private View header = null;

    public VideoListAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setItems(List<ItemsItem> items) {
        this.items = items;
        // The whole list is redrawn, since the new list may differ at every position.
        notifyDataSetChanged();
    }

    /**
     * Sets the header row; null removes it.
     */
    public void setHeader(@Nullable View view) {
        // Setting the same view again does nothing; a different view, or null, redraws every row
        // because all positions shift by one.
        if (view != header) {
            header = view;
            notifyDataSetChanged();
        }
    }

    public ItemsItem getItem(int position) {
        // With a header, position 1 maps to index 0; position 0 is the header row and must not be
        // passed here.
        return items.get(header != null ? position - 1 : position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            // The header view itself is the row, not inflated here.
            return new HeaderViewHolder(header);
        }
        // VideoHolder builds its own row from the parent and reports clicks to the listener.
        return new VideoHolder(parent, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row needs no binding; its view shows as it was given.
        if (holder instanceof VideoHolder) {
            ((VideoHolder) holder).set(getItem(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return header != null && position == 0 ? HEADER_TYPE : VIDEO_TYPE;
    }

    @Override
    public int getItemCount() {
        // For example, 20 videos with a header give 21 rows.
        return items.size() + (header != null ? 1 : 0);
    }

    /**
     * The callbacks carry adapter positions, which count the header row; pass them to getItem to
     * reach the item.
     */
    public interface Listener {
        void onVideoClicked(int pos);

        void onChannelClicked(int pos);

        void onMoreOption(int pos, View view);
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View view) {
            super(view);
        }
    }
}
