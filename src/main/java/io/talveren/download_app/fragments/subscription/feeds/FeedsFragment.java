/*
 * Shows the subscriptions feed as a paged list, with a header row of subscribed channels above it.
 * The base list fragment drives the feed through loadResult for the first page and
 * loadMoreItemsLogic for each next one. The channel header comes from a separate Retrofit request
 * started in initViews, restarted by reloadContent and cancelled in onDestroyView. Channels are
 * shown only when the request returns some. Tapping a channel opens that channel, and the "all
 * subscriptions" button opens the full subscriptions list. After each feed result, the first
 * video's id is stored as the last one seen.
 */
package io.talveren.download_app.fragments.subscription.feeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;

import io.reactivex.Single;
import io.talveren.download_app.R;
import io.talveren.download_app.adsmanager.admob.AdMobConfig;
import io.talveren.download_app.adsmanager.nativead.AppNativeAdView;
import io.talveren.download_app.fragments.BackPressable;
import io.talveren.download_app.fragments.list.BaseListInfoFragment;
import io.talveren.download_app.fragments.subscription.subscriptions.SubscriptionsAdapter;
import io.talveren.download_app.models.request.subscriptions.SubscriptionsRequest;
import io.talveren.download_app.models.response.subscriptions.GuideCollapsibleEntryRenderer;
import io.talveren.download_app.models.response.subscriptions.GuideSubscriptionsSectionRenderer;
import io.talveren.download_app.models.response.subscriptions.ItemsItem;
import io.talveren.download_app.retrofit.Retrofit2;
import io.talveren.download_app.settings.PreferenceHelper;
import io.talveren.download_app.util.AnimationUtils;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.Constants;
import io.talveren.download_app.util.ExtractorHelper;
import io.talveren.download_app.util.NavigationHelper;

import java.util.List;
import java.util.stream.Collectors;

import org.schabi.newpipe.extractor.ListExtractor;
import rx.Subscription;

public class FeedsFragment extends BaseListInfoFragment<FeedsInfo> implements BackPressable, SubscriptionsAdapter.Listener {
    private SubscriptionsAdapter adapter;
    /**
     * The header view is built once per view. It holds the channel row, the "all subscriptions"
     * button and a native ad, and is handed to infoListAdapter only when channels exist.
     */
    private View channelListContainer;
    private TextView btnAllSubscriptions;
    private AppNativeAdView appNativeAdView;
    @BindView(R.id.default_toolbar) Toolbar toolbar;
    /**
     * Holds the channel request that is running, so a reload or destroy can cancel it.
     */
    private Subscription subscriptionsWorker;

    public static FeedsFragment getInstance() {
        return new FeedsFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu runs and turns on the up arrow and title on the
        // support action bar.
        setHasOptionsMenu(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feeds, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // The toolbar must become the action bar before the title and navigation listener are set,
        // because onCreateOptionsMenu later reads it back through getSupportActionBar.
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.menu_subscriptions);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        initAdapterAndRecyclerView();
        // Must run after initAdapterAndRecyclerView, because the request's callback writes into
        // adapter and channelListContainer.
        getSubscriptions();
    }
    private void initAdapterAndRecyclerView(){
        adapter = new SubscriptionsAdapter(this);
        // Inflated with itemsList as parent only for layout params (attach is false). The view is
        // attached later as the list header.
        channelListContainer = getLayoutInflater().inflate(R.layout.layout_channel_list, itemsList, false);
        btnAllSubscriptions = channelListContainer.findViewById(R.id.all_subscriptions);
        RecyclerView channelList = channelListContainer.findViewById(R.id.channel_list);
        channelList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        channelList.setAdapter(adapter);
        appNativeAdView = channelListContainer.findViewById(R.id.template_view);
        // The ad lives inside the header and is released in onDestroyView.
        AdMobConfig.showNativeAd(activity, appNativeAdView);
    }

    private void getSubscriptions(){
        SubscriptionsRequest request = new SubscriptionsRequest();
        // A reload replaces a request still under way.
        if (subscriptionsWorker != null) subscriptionsWorker.unsubscribe();
        subscriptionsWorker = Retrofit2.restApi().subscriptions(request).compose(Retrofit2.applySchedulers()).subscribe(subscriptionsResponse -> {
            // A null or empty response leaves the header as it was.
            if (subscriptionsResponse != null && subscriptionsResponse.getItems() != null && !subscriptionsResponse.getItems().isEmpty()){
                // Reads the subscription section from the second entry of the response's items, so
                // at least two entries are expected.
                GuideSubscriptionsSectionRenderer subscriptions = subscriptionsResponse.getItems().get(1).getGuideSubscriptionsSectionRenderer();
                if (subscriptions != null){
                    // Keeps only plain channel entries. The collapsible entry at the end holds the
                    // channels that did not fit.
                    List<ItemsItem> channels = Stream.of(subscriptions.getItems()).filter(itemsItem -> itemsItem.getGuideEntryRenderer() != null).toList();
                    int lastItemIndex = subscriptions.getItems().size() - 1;
                    // Only the last item of the section is checked for the collapsible "show more"
                    // entry.
                    GuideCollapsibleEntryRenderer guideCollapsibleEntryRenderer = subscriptions.getItems().get(lastItemIndex).getGuideCollapsibleEntryRenderer();
                    if (guideCollapsibleEntryRenderer != null) {
                        List<ItemsItem> expandableItems = guideCollapsibleEntryRenderer.getExpandableItems();
                        // Appends all expandable items except the final one. For example, 6
                        // expandable items add the first 5.
                        channels.addAll(expandableItems.stream().limit(expandableItems.size() - 1).collect(Collectors.toList()));
                    }
                    adapter.setItems(channels);
                    // The header is shown only when at least one channel was found. A failed
                    // request removes it.
                    infoListAdapter.setHeader(channels.isEmpty() ? null : channelListContainer);
                }
            }
        }, throwable -> infoListAdapter.setHeader(null));
    }

    @Override
    public void onChannelSelected(int position) {
        ItemsItem itemsItem = adapter.getItem(position);
        // The channel URL is built from the entry's browse id, and the display name from its
        // simple title text.
        String url = "https://www.youtube.com/channel/" + itemsItem.getGuideEntryRenderer().getNavigationEndpoint().getBrowseEndpoint().getBrowseId();
        String name = itemsItem.getGuideEntryRenderer().getFormattedTitle().getSimpleText();
        NavigationHelper.openChannelFragment(getFM(), Constants.YOUTUBE_SERVICE_ID, url, name);
    }

    @Override
    public void reloadContent() {
        super.reloadContent();
        getSubscriptions();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        btnAllSubscriptions.setOnClickListener(v-> NavigationHelper.openSubscriptionsFragment(getFM()));
    }
    @Override
    protected Single<FeedsInfo> loadResult(boolean forceLoad) {
        // Both load paths pass the same fixed feed URL. The link handler factory accepts any URL
        // and maps it back to this feed.
        return ExtractorHelper.getFeedsInfo(serviceId, "https://www.youtube.com/feed/subscriptions/");
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage comes from the base fragment's last result. It carries the continuation
        // body that FeedsExtractor.getPage posts.
        return ExtractorHelper.getMoreFeedsItems(serviceId, "https://www.youtube.com/feed/subscriptions/", currentNextPage);
    }

    @Override
    public void handleResult(FeedsInfo result) {
        super.handleResult(result);
        // The first item is the newest in the feed. An empty result leaves the stored id
        // unchanged.
        if (!result.getRelatedItems().isEmpty()){
            PreferenceHelper.INSTANCE.setLastSeenVideoId(AppUtils.getVideoId(result.getRelatedItems().get(0).getUrl()));
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the list with a 100 ms animation while a load is in progress.
        AnimationUtils.animateView(itemsList, false,100);
    }

    @Override
    public boolean onBackPressed() {
        if (getFM() != null) {
            getFM().popBackStack();
        }
        // Always consumes the back press. The back stack is popped only when a fragment manager is
        // present.
        return true;
    }
    @OnClick(R.id.floating_action_button)
    void onBackToTop(){
        itemsList.scrollToPosition(0);
    }
    @Override
    public void onDestroyView() {
        // The ad is released and the channel request cancelled before the base class tears the
        // view down.
        AdMobConfig.destroyNativeAd(appNativeAdView);
        // initViews asks again for the next view.
        subscriptionsWorker.unsubscribe();
        super.onDestroyView();
    }
}
