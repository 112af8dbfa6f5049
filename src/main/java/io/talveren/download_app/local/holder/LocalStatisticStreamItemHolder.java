/*
 * Binds a stream statistics entry to one list row, showing its title, uploader avatar, thumbnail,
 * how long ago it was last opened, and a dot for entries not yet marked viewed. updateFromItem is
 * the only method that takes data in. Both click handlers look up the listener on the shared
 * LocalItemBuilder when the click happens, so a listener set after binding still gets clicks.
 */
package io.talveren.download_app.local.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import io.talveren.download_app.App;
import io.talveren.download_app.R;
import io.talveren.download_app.database.LocalItem;
import io.talveren.download_app.database.stream.StreamStatisticsEntry;
import io.talveren.download_app.local.LocalItemBuilder;
import io.talveren.download_app.util.ImageUtils;
import io.talveren.download_app.util.Localization;

import java.text.DateFormat;
import java.util.Calendar;

public class LocalStatisticStreamItemHolder extends LocalItemHolder {
    public final ImageView itemThumbnailView;

    public final TextView itemVideoTitleView;

    public final ImageView itemUploaderThumbnailView;

    public final TextView itemAdditionalDetails;
    private final ImageButton itemMoreActions;
    private final View dot;

    /**
     * Each view is looked up once from the inflated row layout here and then reused on every later
     * bind of this holder.
     */
    public LocalStatisticStreamItemHolder(final LocalItemBuilder infoItemBuilder, final ViewGroup parent) {
        super(infoItemBuilder, R.layout.list_stream_notification_item, parent);

        itemThumbnailView = itemView.findViewById(R.id.itemThumbnailView);
        itemVideoTitleView = itemView.findViewById(R.id.itemVideoTitleView);
        itemUploaderThumbnailView = itemView.findViewById(R.id.itemUploaderThumbnailView);
        itemAdditionalDetails = itemView.findViewById(R.id.itemAdditionalDetails);
        itemMoreActions = itemView.findViewById(R.id.btn_action);
        dot = itemView.findViewById(R.id.dot);
    }

    /**
     * The text comes only from latestAccessDate. It is copied into a Calendar so that
     * Localization.relativeTime can phrase it relative to the current time.
     */
    private String getStreamInfoDetailLine(StreamStatisticsEntry infoItem, DateFormat dateFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(infoItem.latestAccessDate);
        return Localization.relativeTime(calendar);
    }

    @Override
    public void updateFromItem(final LocalItem localItem,
                               final DateFormat dateFormat) {
        // Any other LocalItem type returns at once, and the row's views are not touched.
        if (!(localItem instanceof StreamStatisticsEntry)) return;
        final StreamStatisticsEntry item = (StreamStatisticsEntry) localItem;

        itemVideoTitleView.setText(item.title);
        ImageUtils.loadAvatar(App.getAppContext(), itemUploaderThumbnailView, item
                .toStreamInfoItem()
                .getUploaderAvatars());
        itemAdditionalDetails.setText(getStreamInfoDetailLine(item, dateFormat));

        ImageUtils.loadThumbnail(App.getAppContext(), itemThumbnailView, item.toStreamInfoItem().getThumbnails());
        // Only a viewed value of exactly 1 hides the dot. Any other value, such as 0, shows it.
        dot.setVisibility(item.viewed == 1 ? View.GONE : View.VISIBLE);
        // Both listeners are set again on each bind so the lambdas capture this item and not the
        // one a reused row showed before. If the builder has no listener, a click does nothing.
        itemView.setOnClickListener(view -> {
            if (itemBuilder.getOnItemSelectedListener() != null) {
                itemBuilder.getOnItemSelectedListener().selected(item);
            }
        });
        itemMoreActions.setOnClickListener(v -> {
            if (itemBuilder.getOnItemSelectedListener() != null) {
                itemBuilder.getOnItemSelectedListener().more(item, v);
            }
        });
    }
}
