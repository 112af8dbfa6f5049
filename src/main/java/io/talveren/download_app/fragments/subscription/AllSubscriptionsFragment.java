/*
 * Shows the signed-in account's subscribed channels as a toolbar list. loadResult fetches the
 * first page and loadMoreItemsLogic fetches the later ones, both for the same feed address and the
 * fragment's serviceId. The base list fragment owns the adapter and the currentNextPage used here,
 * and a tap on a channel opens that channel.
 */
package io.talveren.download_app.fragments.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Single;
import io.talveren.download_app.R;
import io.talveren.download_app.fragments.list.BaseToolbarListFragment;
import io.talveren.download_app.util.ExtractorHelper;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.OnClickGesture;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;

/**
 * All subscribed channels of the signed-in user, each row with its notification bell (all / none
 * / unsubscribe). A row opens the channel; an unsubscribe from a row reloads the list.
 */
public class AllSubscriptionsFragment extends BaseToolbarListFragment<SubscriptionInfo> {
    /**
     * Passed unchanged to the first load and to every further page, so the two requests always
     * name the same feed.
     */
    private static final String SUBSCRIPTIONS_URL = "https://www.youtube.com/feed/subscriptions/";

    @BindView(R.id.default_toolbar) Toolbar toolbar;

    public static AllSubscriptionsFragment getInstance() {
        return new AllSubscriptionsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscription, container, false);
        // Fills the toolbar field from this inflated view, and setUpToolbar in initViews reads it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        setUpToolbar(toolbar, R.string.all_subscriptions);
        infoListAdapter.setOnChannelSelectedListener(new OnClickGesture<ChannelInfoItem>() {
            @Override
            public void selected(ChannelInfoItem selectedItem) {
                NavigationHelper.openChannelFragment(getFM(), serviceId, selectedItem.getUrl(), selectedItem.getName());
            }

            @Override
            public void reloadData() {
                // Fetches the list again through the base fragment, so the rows reflect a change
                // made from a row.
                reloadContent();
            }
        });
    }

    @Override
    protected Single<SubscriptionInfo> loadResult(boolean forceLoad) {
        // forceLoad does not change the request, and each call asks the helper for the same feed.
        return ExtractorHelper.getSubscriptionInfo(serviceId, SUBSCRIPTIONS_URL);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage is the page that the previous load left in the base fragment.
        return ExtractorHelper.getMoreSubscriptionItems(serviceId, SUBSCRIPTIONS_URL, currentNextPage);
    }
}
