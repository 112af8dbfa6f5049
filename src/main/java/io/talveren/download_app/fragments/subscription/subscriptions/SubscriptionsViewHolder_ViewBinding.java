/*
 * Connects a SubscriptionsViewHolder to the views of its inflated row through ButterKnife's
 * Unbinder contract. The constructor looks up each required id in source and stores the view in
 * the holder's field, and unbind clears those fields again.
 */
package io.talveren.download_app.fragments.subscription.subscriptions;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.talveren.download_app.R;

public class SubscriptionsViewHolder_ViewBinding implements Unbinder {
    private SubscriptionsViewHolder target;

    public SubscriptionsViewHolder_ViewBinding(SubscriptionsViewHolder target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing from source, and the quoted field name labels
        // that failure; the AsType variants also check the view's class.
        target.itemRoot = Utils.findRequiredViewAsType(source, R.id.itemRoot, "field 'itemRoot'", ConstraintLayout.class);
        target.channelThumbnail = Utils.findRequiredViewAsType(source, R.id.channel_thumbnail, "field 'channelThumbnail'", CircleImageView.class);
        target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", AppCompatTextView.class);
        target.liveBroadcasting = Utils.findRequiredView(source, R.id.live_broadcasting, "field 'liveBroadcasting'");
    }

    @Override
    public void unbind() {
        SubscriptionsViewHolder target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemRoot = null;
        target.channelThumbnail = null;
        target.channelName = null;
        target.liveBroadcasting = null;
    }
}
