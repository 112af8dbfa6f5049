/*
 * Shows the videos of one channel as a list tab. The channel URL comes from getInstance or
 * setChannelUrl, is saved into the instance state under the pager's URL extra name, and is read
 * back on restore. It is used with the inherited serviceId for the first load, and with the
 * inherited currentNextPage for each further page. Rows use the mini item variants, and the empty
 * message is specific to channels.
 */
package io.talveren.download_app.fragments.channel.videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.Single;
import io.talveren.download_app.R;
import io.talveren.download_app.fragments.channel.ChannelPagerFragment;
import io.talveren.download_app.fragments.list.BaseListInfoFragment;
import io.talveren.download_app.util.AnimationUtils;
import io.talveren.download_app.util.ExtractorHelper;

import org.schabi.newpipe.extractor.ListExtractor;

/**
 * Videos tab of the channel pager; it loads through ExtractorHelper using the stored channel URL.
 */
public class ChannelVideosFragment extends BaseListInfoFragment<ChannelVideosInfo> {
    /**
     * Null until getInstance or setChannelUrl sets it; after a restore it holds the saved value,
     * or an empty string when the bundle lacks the key.
     */
    private String channelUrl;

    public static ChannelVideosFragment getInstance(String channelUrl) {
        ChannelVideosFragment fragment = new ChannelVideosFragment();
        fragment.setChannelUrl(channelUrl);
        return fragment;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel_videos, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key name the channel pager uses, so onRestoreInstanceState below
        // reads it back with that key.
        outState.putString(ChannelPagerFragment.Extra.URL.name(), channelUrl);
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        channelUrl = bundle.getString(ChannelPagerFragment.Extra.URL.name(), "");
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // The mini variants give smaller rows than the adapter's default ones.
        infoListAdapter.useMiniItemVariants(true);
        ((TextView) rootView.findViewById(R.id.empty_message)).setText(R.string.channel_videos_empty);
    }

    @Override
    protected Single<ChannelVideosInfo> loadResult(boolean forceLoad) {
        // forceLoad is not passed on; each call asks ExtractorHelper for the channel's first page
        // by service and URL.
        return ExtractorHelper.getChannelVideosInfo(serviceId, channelUrl);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // Asks for the page that follows the inherited currentNextPage, on the same service and
        // channel URL as the first load.
        return ExtractorHelper.getMoreVideosItems(serviceId, channelUrl, currentNextPage);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The list fades out over 100 ms after the base class has shown its loading state.
        AnimationUtils.animateView(itemsList, false, 100);
    }
}
