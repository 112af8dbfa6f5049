package io.talveren.download_app.local.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.database.LocalItem;
import io.talveren.download_app.local.LocalItemBuilder;

import java.text.DateFormat;

/**
 * A row of a local list inflated from its layout (not attached to the parent); updateFromItem
 * shows one stored item in it.
 */
public abstract class LocalItemHolder extends RecyclerView.ViewHolder {
    protected final LocalItemBuilder itemBuilder;

    public LocalItemHolder(final LocalItemBuilder itemBuilder, final int layoutId, final ViewGroup parent) {
        super(LayoutInflater.from(itemBuilder.getContext()).inflate(layoutId, parent, false));
        this.itemBuilder = itemBuilder;
    }

    public abstract void updateFromItem(LocalItem localItem, DateFormat dateFormat);
}
