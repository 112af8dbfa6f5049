/*
 * Shows one subscribed channel as a row: the parent holder inflates list_subscriptions_item, the
 * annotated fields are filled by their view ids, and set copies the avatar, title and live badge
 * from the item's guide entry renderer. A tap on the row root reports the row position to the
 * adapter's Listener.
 */
package io.talveren.download_app.fragments.subscription.subscriptions;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.talveren.download_app.App;
import io.talveren.download_app.R;
import io.talveren.download_app.models.response.subscriptions.ItemsItem;
import io.talveren.download_app.util.ImageUtils;
import io.talveren.download_app.util.recyclerview.AbstractViewHolder;

public class SubscriptionsViewHolder extends AbstractViewHolder {
    @BindView(R.id.itemRoot)
    ConstraintLayout itemRoot;
    @BindView(R.id.channel_thumbnail)
    CircleImageView channelThumbnail;
    @BindView(R.id.channel_name)
    AppCompatTextView channelName;
    @BindView(R.id.live_broadcasting)
    View liveBroadcasting;

    public SubscriptionsViewHolder(ViewGroup parent, SubscriptionsAdapter.Listener listener) {
        super(parent, R.layout.list_subscriptions_item);

        // The position is read at tap time rather than at construction, so it follows rebinding
        // and moves. It is the adapter position, which counts the header row when one is shown.
        itemRoot.setOnClickListener(v -> listener.onChannelSelected(getBindingAdapterPosition()));
    }

    /**
     * The thumbnail and name update only when their data is present. Otherwise the recycled holder
     * keeps whatever it showed before; without badges the live indicator is hidden.
     */
    public void set(ItemsItem itemsItem) {
        // An item without a guide entry renderer changes nothing, not even the live indicator.
        if (itemsItem.getGuideEntryRenderer() != null) {
            if (itemsItem.getGuideEntryRenderer().getThumbnail() != null) {
                if (itemsItem.getGuideEntryRenderer().getThumbnail().getThumbnails() != null && !itemsItem.getGuideEntryRenderer().getThumbnail().getThumbnails().isEmpty()) {
                    // Only the first thumbnail URL is used as the avatar.
                    String avatar = itemsItem.getGuideEntryRenderer().getThumbnail().getThumbnails().get(0).getUrl();
                    ImageUtils.loadAvatar(App.getAppContext(), channelThumbnail, avatar);
                }
            }
            if (itemsItem.getGuideEntryRenderer().getFormattedTitle() != null) {
                String name = itemsItem.getGuideEntryRenderer().getFormattedTitle().getSimpleText();
                channelName.setText(name);
            }
            if (itemsItem.getGuideEntryRenderer().getBadges() != null) {
                // While badges exist, their flag alone decides visibility, so a recycled row does
                // not keep a stale live indicator.
                boolean isLiveBroadcasting = itemsItem.getGuideEntryRenderer().getBadges().isLiveBroadcasting();
                liveBroadcasting.setVisibility(isLiveBroadcasting ? View.VISIBLE : View.GONE);
            } else {
                liveBroadcasting.setVisibility(View.GONE);
            }

        }
    }
}
