package io.talveren.download_app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fallback view-holder for all unknown types
 */
public class FallbackViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adds no binding. It only wraps the item view that the caller supplies.
     */
    public FallbackViewHolder(View itemView) {
        super(itemView);
    }

}
