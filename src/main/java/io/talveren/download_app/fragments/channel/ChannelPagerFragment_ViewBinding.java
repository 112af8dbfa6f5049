/*
 * Binds views from the inflated layout into ChannelPagerFragment's @BindView fields, and clears
 * them again. The constructor runs from ButterKnife.bind in onCreateView and looks up each id in
 * the source view. If a view is missing or has the wrong type, the lookup throws, and the message
 * names the field. unbind nulls every field and the stored target, so calling it a second time
 * throws instead of silently doing nothing.
 */
package io.talveren.download_app.fragments.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.talveren.download_app.R;

public class ChannelPagerFragment_ViewBinding implements Unbinder {
    private ChannelPagerFragment target;

    public ChannelPagerFragment_ViewBinding(ChannelPagerFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // This view is taken as a plain View with no type check; the fragment only changes its
        // visibility.
        target.channelInfoView = Utils.findRequiredView(source, R.id.collapsingToolbar, "field 'channelInfoView'");
        target.channelBanner = Utils.findRequiredViewAsType(source, R.id.channel_banner_image, "field 'channelBanner'",
                ImageView.class);
        target.channelAvatar = Utils.findRequiredViewAsType(source, R.id.channel_avatar_view, "field 'channelAvatar'",
                ImageView.class);
        target.channelTitle = Utils.findRequiredViewAsType(source, R.id.channel_title_view, "field 'channelTitle'",
                TextView.class);
        target.channelSubscriberView = Utils.findRequiredViewAsType(source, R.id.channel_subscriber_view,
                "field 'channelSubscriberView'", TextView.class);
        target.subscribeButton = Utils.findRequiredViewAsType(source, R.id.subscribeButton, "field 'subscribeButton'",
                LinearLayout.class);
        target.subscribeText = Utils.findRequiredViewAsType(source, R.id.subscribe_text, "field 'subscribeText'",
                TextView.class);
        target.notificationBell = Utils.findRequiredViewAsType(source, R.id.notification_bell,
                "field 'notificationBell'", ImageView.class);
        target.notificationMore = Utils.findRequiredViewAsType(source, R.id.notification_more,
                "field 'notificationMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the fields reachable for clearing after this.target has been nulled.
        ChannelPagerFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.channelInfoView = null;
        target.channelBanner = null;
        target.channelAvatar = null;
        target.channelTitle = null;
        target.channelSubscriberView = null;
        target.subscribeButton = null;
        target.subscribeText = null;
        target.notificationBell = null;
        target.notificationMore = null;
    }
}
