/*
 * Shows locally stored items in a RecyclerView and lets batches be appended or the whole list
 * cleared. Statistic-stream items get their own view type and a LocalStatisticStreamItemHolder
 * built on the shared LocalItemBuilder. Every other item gets an empty View. Binding fills only
 * LocalItemHolder rows, handing each the adapter's single date format.
 */
package io.talveren.download_app.local;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.database.LocalItem;
import io.talveren.download_app.local.holder.LocalItemHolder;
import io.talveren.download_app.local.holder.LocalStatisticStreamItemHolder;
import io.talveren.download_app.util.FallbackViewHolder;
import io.talveren.download_app.util.OnClickGesture;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The rows of a list of locally stored items, in the order they were added. Stored streams with
 * their statistics get a LocalStatisticStreamItemHolder; other kinds show an empty row.
 */
public class LocalItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for statistic streams; getItemViewType returns -1 for every other kind, and
     * onCreateViewHolder turns that into the empty fallback row.
     */
    private static final int STATISTIC_STREAM_HOLDER_TYPE = 0x1000;

    private final LocalItemBuilder localItemBuilder;
    private final List<LocalItem> localItems = new ArrayList<>();
    private final DateFormat dateFormat;

    public LocalItemListAdapter(final Context context) {
        localItemBuilder = new LocalItemBuilder(context);
        // Built once, in the default locale at construction time, and reused for every bind.
        dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
    }

    public void setSelectedListener(final OnClickGesture<LocalItem> listener) {
        localItemBuilder.setOnItemSelectedListener(listener);
    }

    public void unsetSelectedListener() {
        localItemBuilder.setOnItemSelectedListener(null);
    }

    public void addItems(final List<? extends LocalItem> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Taking the old size before addAll gives the insert offset: with 3 items held and 2
        // added, rows 3 and 4 are reported as inserted, so existing rows are not rebound.
        final int offsetStart = localItems.size();
        localItems.addAll(data);
        notifyItemRangeInserted(offsetStart, data.size());
    }

    public void clearStreamItemList() {
        // An already empty list skips the full refresh.
        if (localItems.isEmpty()) {
            return;
        }
        localItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return localItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        if (localItems.get(position).getLocalItemType() == LocalItem.LocalItemType.STATISTIC_STREAM_ITEM) {
            return STATISTIC_STREAM_HOLDER_TYPE;
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int type) {
        if (type == STATISTIC_STREAM_HOLDER_TYPE) {
            return new LocalStatisticStreamItemHolder(localItemBuilder, parent);
        }
        return new FallbackViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The fallback row is not a LocalItemHolder, so it stays blank and is never bound.
        if (holder instanceof LocalItemHolder) {
            ((LocalItemHolder) holder).updateFromItem(localItems.get(position), dateFormat);
        }
    }
}
