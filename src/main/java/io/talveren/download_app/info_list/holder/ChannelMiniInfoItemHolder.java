/*
 * Binds a ChannelInfoItem into a channel row. updateFromItem writes the title, verified icon, a
 * subscriber and stream count line and the avatar, and routes row taps to the builder's channel
 * listener. When the layout holds both notification views, the bell shows whether this channel's
 * notifications are ignored in PreferenceHelper. Tapping it opens a SubscribeMenuDialogFragment
 * whose callbacks change that setting or unsubscribe through the REST API. The channel id taken
 * from the item URL keys both the preference and the unsubscribe request.
 */
package io.talveren.download_app.info_list.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import de.hdodenhof.circleimageview.CircleImageView;

import io.talveren.download_app.App;
import io.talveren.download_app.R;
import io.talveren.download_app.dialogs.SubscribeMenuDialogFragment;
import io.talveren.download_app.info_list.InfoItemBuilder;
import io.talveren.download_app.models.request.channel.UnsubscribeRequest;
import io.talveren.download_app.retrofit.Retrofit2;
import io.talveren.download_app.settings.PreferenceHelper;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.ImageUtils;
import io.talveren.download_app.util.Localization;

import java.util.Collections;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;

public class ChannelMiniInfoItemHolder extends InfoItemHolder {
    public final CircleImageView itemThumbnailView;
    public final TextView itemTitleView;
    public final TextView itemChannelDescriptionView;
    public final View itemRoot;
    public final View notificationSettings;
    public final ImageView notificationBell;

    /**
     * Subclasses pass their own layout here. In a layout without the notification ids,
     * findViewById yields null for those fields, and updateFromItem then skips the bell.
     */
    ChannelMiniInfoItemHolder(final InfoItemBuilder infoItemBuilder,
                              final int layoutId,
                              final ViewGroup parent) {
        super(infoItemBuilder, layoutId, parent);

        itemThumbnailView = itemView.findViewById(R.id.itemThumbnailView);
        itemTitleView = itemView.findViewById(R.id.itemTitleView);
        itemChannelDescriptionView = itemView.findViewById(R.id.itemChannelDescriptionView);
        itemRoot = itemView.findViewById(R.id.itemRoot);
        notificationSettings = itemView.findViewById(R.id.notification_settings);
        notificationBell = itemView.findViewById(R.id.notification_bell);
    }

    public ChannelMiniInfoItemHolder(final InfoItemBuilder infoItemBuilder, final ViewGroup parent) {
        this(infoItemBuilder, R.layout.list_channel_mini_item, parent);
    }

    @Override
    public void updateFromItem(final InfoItem infoItem) {
        // Any other InfoItem kind leaves the row as it was.
        if (!(infoItem instanceof ChannelInfoItem)) {
            return;
        }
        final ChannelInfoItem item = (ChannelInfoItem) infoItem;

        itemTitleView.setText(item.getName());
        // The verified icon goes in the right-hand slot; passing 0 clears it, so a recycled row
        // does not keep a previous channel's badge.
        itemTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isVerified() ? R.drawable.ic_verified : 0, 0);

        itemChannelDescriptionView.setText(getStreamCount(item));

        // A negative stream count drops the count part and leaves only the subscriber text. With a
        // count of 0 or more, Localization joins both parts.
        if (item.getStreamCount() >= 0) {
            itemChannelDescriptionView.setText(Localization
                    .concatenateStrings(getSubscribers(item), getStreamCount(item)));
        } else {
            itemChannelDescriptionView.setText(getSubscribers(item));
        }


        ImageUtils.loadAvatar(App.getAppContext(), itemThumbnailView, item.getThumbnails());

        // The listener is fetched at tap time, so a listener set after binding still receives the
        // selection; if there is no listener, the tap is ignored.
        itemRoot.setOnClickListener(view -> {
            if (itemBuilder.getOnChannelSelectedListener() != null) {
                itemBuilder.getOnChannelSelectedListener().selected(item);
            }
        });
        if (notificationSettings != null && notificationBell != null) {
            final String channelId = AppUtils.getChannelId(item.getUrl());
            boolean isIgnorable = PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(channelId);
            // The icon is set on every bind from the stored preference, so a recycled row shows
            // the state for this channel.
            notificationBell.setImageResource(isIgnorable ? R.drawable.icon_notify_off : R.drawable.icon_notify_on);

            notificationSettings.setOnClickListener(v -> {
                // The notify callbacks change the stored preference and then the bell icon,
                // keeping the two in step; unsubscribe instead calls the server.
                SubscribeMenuDialogFragment resultDialog = new SubscribeMenuDialogFragment(new SubscribeMenuDialogFragment.Listener() {

                    @Override
                    public void removeIgnoreNotification() {
                        PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId);
                        notificationBell.setImageResource(R.drawable.icon_notify_on);
                    }

                    @Override
                    public void addIgnoreNotification() {
                        PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(channelId);
                        notificationBell.setImageResource(R.drawable.icon_notify_off);
                    }

                    @Override
                    public void unsubscribe() {
                        UnsubscribeRequest unsubscribeRequest = new UnsubscribeRequest();
                        unsubscribeRequest.channelIds = Collections.singletonList(channelId);
                        // The request runs on the schedulers from applySchedulers. On success the
                        // user is told, the channel leaves the ignore list, and the listener
                        // reloads the data. On error only a toast appears, and the preferences
                        // stay as they were.
                        Retrofit2.restApi().unsubscribe(unsubscribeRequest)
                                .compose(Retrofit2.applySchedulers())
                                .subscribe(responseBody -> {
                                    Toast.makeText(itemRoot.getContext(), R.string.subscription_removed, Toast.LENGTH_SHORT).show();
                                    PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId);
                                    if (itemBuilder.getOnChannelSelectedListener() != null) {
                                        itemBuilder.getOnChannelSelectedListener().reloadData();
                                    }
                                }, throwable -> {
                                    Toast.makeText(itemRoot.getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                                });
                    }
                });
                resultDialog.show(AppUtils.getFragmentManager(itemRoot.getContext()), "SubscribeMenuDialogFragment");
            });
        }
    }

    /**
     * A negative subscriber count shows the no_subscribers text instead of a number; otherwise
     * Localization shortens the count.
     */
    protected String getSubscribers(final ChannelInfoItem item) {
        if (item.getSubscriberCount() >= 0) {
            return Localization
                    .shortSubscriberCount(itemBuilder.getContext(), item.getSubscriberCount());
        } else {
            return itemBuilder.getContext().getString(R.string.no_subscribers);
        }
    }

    /**
     * The raw count, negative values included, goes to Localization; updateFromItem keeps it in
     * the final text only when it is 0 or more.
     */
    protected String getStreamCount(final ChannelInfoItem item) {
        return Localization.localizeStreamCount(itemBuilder.getContext(), item.getStreamCount());
    }
}
