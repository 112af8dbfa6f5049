package io.talveren.download_app.local.dialog;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.models.response.playlists.getplaylist.PlaylistsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the add-to-playlist dialog: one AddToPlaylistViewHolder per playlist.
 */
public class AddToPlaylistAdapter extends RecyclerView.Adapter<AddToPlaylistViewHolder> {
    private List<PlaylistsItem> items = new ArrayList<>();

    /** Shows the playlists in place of the ones before; null shows none. */
    public void setItems(List<PlaylistsItem> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddToPlaylistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddToPlaylistViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AddToPlaylistViewHolder holder, int position) {
        holder.set(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
