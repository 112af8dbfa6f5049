package io.talveren.download_app.util;

import io.reactivex.Single;
import io.talveren.download_app.fragments.channel.live.ChannelLiveInfo;
import io.talveren.download_app.fragments.home.HomeInfo;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.channel.ChannelInfo;

/**
 * The lists and pages of the YouTube client as RxJava Singles. Each one does its network work
 * when subscribed (the caller picks the threads) and nothing is cached, so every call loads anew.
 * The getMore* ones give the raw InfoItemsPage that the list fragments' loadMoreItemsLogic
 * declares.
 */
public final class ExtractorHelper {
    private ExtractorHelper() {
    }

    public static Single<HomeInfo> getHomeInfo(final int serviceId, final String url) {
        return Single.fromCallable(() -> HomeInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreHomeItems(final int serviceId,
                                                                      final String url,
                                                                      final Page nextPage) {
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() ->
                HomeInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<ChannelLiveInfo> getChannelLiveInfo(final int serviceId, final String url) {
        return Single.fromCallable(() -> ChannelLiveInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreLiveItems(final int serviceId,
                                                                      final String url,
                                                                      final Page nextPage) {
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() ->
                ChannelLiveInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    /**
     * The channel page's header. Nothing is cached, so forceLoad changes nothing: every call
     * loads the channel anew.
     */
    public static Single<ChannelInfo> getChannelInfo(final int serviceId, final String url,
                                                     final boolean forceLoad) {
        return Single.fromCallable(() -> ChannelInfo.getInfo(NewPipe.getService(serviceId), url));
    }
}
