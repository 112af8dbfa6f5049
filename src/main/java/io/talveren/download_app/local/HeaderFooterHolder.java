/*
 * Wraps a RecyclerView item view and exposes it again through a public field, adding no binding
 * logic of its own.
 */
package io.talveren.download_app.local;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderFooterHolder extends RecyclerView.ViewHolder
{
    public View
            view;

    public HeaderFooterHolder(View view)
    {
        super(view);
        this.view = view;
    }
}
