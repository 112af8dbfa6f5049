/*
 * Feeds a RecyclerView with subscription items, optionally preceded by one header view at position
 * 0. When a header is set, every item sits one position later, so getItemCount adds one and
 * getItem and onBindViewHolder subtract one before indexing the list. For example, with a header
 * and three items there are four rows, and row 2 shows items.get(1). getItemViewType picks the
 * header type only for row 0 while a header exists, and onCreateViewHolder builds the matching
 * holder. Row taps reach the Listener through SubscriptionsViewHolder.
 */
package io.talveren.download_app.fragments.subscription.subscriptions;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.models.response.subscriptions.ItemsItem;
import io.talveren.download_app.util.FallbackViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER_TYPE = 0;
    private static final int VIDEO_TYPE = 1;
    private View header = null;

    private final Listener listener;

    private List<ItemsItem> items = new ArrayList<>();

    public SubscriptionsAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list as is, without copying, and redraws every row; getItems returns this
     * same list.
     */
    public void setItems(List<ItemsItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The header is compared by reference, so passing the view already set causes no refresh.
     * Passing null removes the header and moves the first item back to position 0.
     */
    public void setHeader(@Nullable View view) {
        boolean added = view != header;

        header = view;
        if (added) {
            notifyDataSetChanged();
        }
    }

    public List<ItemsItem> getItems() {
        return items;
    }

    public ItemsItem getItem(
            final int position) {
        final int adjustedPosition = header != null ? position - 1 : position;
        return items.get(adjustedPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_TYPE:
                return new HeaderViewHolder(header);
            case VIDEO_TYPE:
                return new SubscriptionsViewHolder(parent, listener);
            default:
                return new FallbackViewHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        if (holder instanceof HeaderViewHolder && position == 0 && header != null) {
            ((HeaderViewHolder) holder).view = header;
        } else if (holder instanceof SubscriptionsViewHolder) {
            final int adjustedPosition = header != null ? position - 1 : position;
            ((SubscriptionsViewHolder) holder).set(items.get(adjustedPosition));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (header != null && position == 0) {
            return HEADER_TYPE;
        }
        return VIDEO_TYPE;
    }

    @Override
    public int getItemCount() {
        int count = items.size();
        if (header != null) {
            count += 1;
        }
        return  count;
    }

    public interface Listener {
        void onChannelSelected(int position);
    }

    /**
     * Holds the header view; binding reassigns it only for row 0 while a header exists.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public View view;
        HeaderViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }
}
