/*
 * Binds one playlist item into a compact row and wires its taps to the playlist listener of the
 * shared builder. The constructor looks up the row's views once, and updateFromItem fills them and
 * replaces both click listeners on every bind.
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
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;

/**
 * A playlist row on list_playlist_mini_item: thumbnail with the video count on it, title and
 * uploader; the "more" button goes to the listener's more.
 */
public class PlaylistMiniInfoItemHolder extends InfoItemHolder {
    public final View itemRoot;
    public final ImageView itemThumbnailView;
    public final TextView itemStreamCountView;
    public final TextView itemTitleView;
    public final TextView itemUploaderView;
    public final ImageButton btnAction;

    public PlaylistMiniInfoItemHolder(final InfoItemBuilder infoItemBuilder, final ViewGroup parent) {
        super(infoItemBuilder, R.layout.list_playlist_mini_item, parent);
        // The whole row is the tap target.
        itemRoot = itemView;
        itemThumbnailView = itemView.findViewById(R.id.itemThumbnailView);
        itemStreamCountView = itemView.findViewById(R.id.itemStreamCountView);
        itemTitleView = itemView.findViewById(R.id.itemTitleView);
        itemUploaderView = itemView.findViewById(R.id.itemUploaderView);
        btnAction = itemView.findViewById(R.id.btn_action);
    }

    @Override
    public void updateFromItem(final InfoItem infoItem) {
        // Any other kind of item leaves the row as it was.
        if (!(infoItem instanceof PlaylistInfoItem)) {
            return;
        }
        final PlaylistInfoItem item = (PlaylistInfoItem) infoItem;

        itemTitleView.setText(item.getName());
        itemUploaderView.setText(item.getUploaderName());
        itemStreamCountView.setText(Localization.localizeStreamCount(itemBuilder.getContext(), item.getStreamCount()));
        ImageUtils.loadThumbnail(itemBuilder.getContext(), itemThumbnailView, item.getThumbnails());

        // The listener is fetched at tap time, and the click is dropped when none is set. The
        // lambda captures this item, so a recycled row acts on the item last bound to it.
        itemRoot.setOnClickListener(view -> {
            if (itemBuilder.getOnPlaylistSelectedListener() != null) {
                itemBuilder.getOnPlaylistSelectedListener().selected(item);
            }
        });
        btnAction.setOnClickListener(view -> {
            if (itemBuilder.getOnPlaylistSelectedListener() != null) {
                // The tapped button view is passed along with the item.
                itemBuilder.getOnPlaylistSelectedListener().more(item, view);
            }
        });
    }
}
