/*
 * Shows a channel's shorts as a list tab on top of BaseListInfoFragment, which handles loading,
 * paging and the empty state. The channel URL is given by getInstance, written to and read back
 * from the saved state, and used with the inherited serviceId for the first page and with
 * currentNextPage for every later page.
 */
package io.talveren.download_app.fragments.channel.shorts;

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

/**
 * Shorts tab of the channel pager; it loads through ExtractorHelper using the stored channel URL.
 */
public class ChannelShortsFragment extends BaseListInfoFragment<ChannelShortInfo> {
    /**
     * Set by getInstance; after recreation it comes from the saved bundle instead.
     */
    private String channelUrl;

    @BindView(R.id.empty_message)
    TextView emptyMessage;

    public static ChannelShortsFragment getInstance(String channelUrl) {
        ChannelShortsFragment fragment = new ChannelShortsFragment();
        fragment.setChannelUrl(channelUrl);
        return fragment;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_shorts, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the channel pager's URL extra name, next to whatever the base class saved.
        outState.putString(ChannelPagerFragment.Extra.URL.name(), channelUrl);
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // A missing key gives the default passed here, never null.
        channelUrl = bundle.getString(ChannelPagerFragment.Extra.URL.name(), "");
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Uses the adapter's mini item layouts for the shorts rows.
        infoListAdapter.useMiniItemVariants(true);
        emptyMessage.setText(R.string.channel_shorts_videos_empty);
    }

    @Override
    protected Single<ChannelShortInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getChannelShortsInfo(serviceId, channelUrl);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // Requests the page after currentNextPage, the handle the base class kept from the
        // previous result.
        return ExtractorHelper.getMoreShortsItems(serviceId, channelUrl, currentNextPage);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the list with a 100 ms animation while loading is shown, so stale rows are not
        // seen during a reload.
        AnimationUtils.animateView(itemsList, false, 100);
    }
}
