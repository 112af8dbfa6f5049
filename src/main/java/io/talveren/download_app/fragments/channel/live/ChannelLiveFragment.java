/*
 * Shows a channel's live streams in a list screen built on BaseListInfoFragment. getInstance sets
 * the channel URL, which is saved to and restored from the instance state under the pager's URL
 * key. loadResult and loadMoreItemsLogic pass that URL and the service id to ExtractorHelper, for
 * the first page and for currentNextPage. The empty-message view is bound in onCreateView and
 * given the live-videos empty text in initViews.
 */
package io.talveren.download_app.fragments.channel.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Single;
import io.talveren.download_app.R;
import io.talveren.download_app.fragments.channel.ChannelPagerFragment;
import io.talveren.download_app.fragments.list.BaseListInfoFragment;
import io.talveren.download_app.util.AnimationUtils;
import io.talveren.download_app.util.ExtractorHelper;

import org.schabi.newpipe.extractor.ListExtractor;

public class ChannelLiveFragment extends BaseListInfoFragment<ChannelLiveInfo> {
    /**
     * Set only through getInstance/setChannelUrl or restored state. It stays null if neither has
     * happened before loading.
     */
    private String channelUrl;

    @BindView(R.id.empty_message)
    TextView emptyMessage;

    public static ChannelLiveFragment getInstance(String channelUrl) {
        ChannelLiveFragment playlistFragment = new ChannelLiveFragment();
        playlistFragment.setChannelUrl(channelUrl);
        return playlistFragment;
    }


    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_live, container, false);
        // Fills emptyMessage from the inflated layout through the generated
        // ChannelLiveFragment_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ChannelPagerFragment.Extra.URL.name(), channelUrl);
    }


    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Falls back to an empty string when the bundle has no saved URL.
        channelUrl = bundle.getString(ChannelPagerFragment.Extra.URL.name(), "");
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Lists use the adapter's compact item variants on this screen.
        infoListAdapter.useMiniItemVariants(true);
        emptyMessage.setText(R.string.channel_live_videos_empty);
    }

    @Override
    protected Single<ChannelLiveInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getChannelLiveInfo(serviceId, channelUrl);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        return ExtractorHelper.getMoreLiveItems(serviceId, channelUrl, currentNextPage);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Besides the base loading state, hides the items list with a 100 ms animation.
        AnimationUtils.animateView(itemsList, false, 100);
    }


}
