/*
 * Binds PlaylistAppendDialog2's recycler view and wires its new-playlist and done buttons to
 * onCreateNewPlaylist and onDone through debouncing click listeners. The two button views are kept
 * in fields so unbind can detach their listeners before clearing every reference. A second unbind
 * throws.
 */
package io.talveren.download_app.local.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.talveren.download_app.R;

public final class PlaylistAppendDialog2_ViewBinding implements Unbinder
{
    private PlaylistAppendDialog2 target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    private View
            view2131362521, view2131362100;

    public PlaylistAppendDialog2_ViewBinding(final PlaylistAppendDialog2 target, View source)
    {
        this.target = target;

        target.playlistRecyclerView = Utils.findRequiredViewAsType(source, R.id.playlist_list, "field 'playlistRecyclerView'", RecyclerView.class);

        final View newPlaylistButtonView = Utils.findRequiredView(source, R.id.newPlaylist, "method 'onCreateNewPlaylist'");
        view2131362521 = newPlaylistButtonView;

        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap does not call the handler twice.
        newPlaylistButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onCreateNewPlaylist();
            }
        });

        final View doneButtonView = Utils.findRequiredView(source, R.id.done, "method 'onDone'");
        view2131362100 = doneButtonView;
        doneButtonView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onDone();
            }
        });
    }

    @Override
    public void unbind()
    {
        PlaylistAppendDialog2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.playlistRecyclerView = null;

        // Detaching the listener drops the view's path to the dialog, which the anonymous listener
        // holds through target.
        view2131362521.setOnClickListener(null);
        view2131362521 = null;

        view2131362100.setOnClickListener(null);
        view2131362100 = null;
    }
}
