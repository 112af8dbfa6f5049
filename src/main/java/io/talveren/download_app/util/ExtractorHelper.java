/*
 * Wraps each screen's static getInfo and getMoreItems calls in RxJava 2 Singles, one pair per
 * list: the get*Info call loads the first page and the matching getMore* call loads the page after
 * a given Page. Each callable looks up the service by id only when it runs, so an unknown id or
 * any extraction failure reaches the subscriber as onError instead of being thrown by the method
 * itself. These are io.reactivex Singles, so Retrofit2.applySchedulers, an RxJava 1 Transformer,
 * does not apply to them.
 */
package io.talveren.download_app.util;

import io.reactivex.Single;
import io.talveren.download_app.fragments.channel.channels.SubChannelInfo;
import io.talveren.download_app.fragments.channel.live.ChannelLiveInfo;
import io.talveren.download_app.fragments.channel.playlists.ChannelPlaylistInfo;
import io.talveren.download_app.fragments.channel.shorts.ChannelShortInfo;
import io.talveren.download_app.fragments.channel.videos.ChannelVideosInfo;
import io.talveren.download_app.fragments.home.HomeInfo;
import io.talveren.download_app.fragments.library.LibraryInfo;
import io.talveren.download_app.fragments.library.history.HistoryInfo;
import io.talveren.download_app.fragments.list.playlist.PrivatePlaylistInfo;
import io.talveren.download_app.fragments.subscription.SubscriptionInfo;
import io.talveren.download_app.fragments.subscription.feeds.FeedsInfo;

import java.util.List;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.channel.ChannelInfo;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeSuggestionExtractor;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeSearchQueryHandlerFactory;

/**
 * The lists and pages of the YouTube client as RxJava Singles. Each one does its network work
 * when subscribed (the caller picks the threads) and nothing is cached, so every call loads anew.
 * The getMore* ones give the raw InfoItemsPage that the list fragments' loadMoreItemsLogic
 * declares.
 */
public final class ExtractorHelper {
    private ExtractorHelper() {
    }

    /**
     * Every first-page method has this shape: nothing runs until subscription, and the Single
     * emits what getInfo returns; a null result would end in a NullPointerException error, since
     * RxJava 2 does not emit null.
     */
    public static Single<HomeInfo> getHomeInfo(final int serviceId, final String url) {
        return Single.fromCallable(() -> HomeInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    /**
     * The type witness on fromCallable makes the Single's type the raw InfoItemsPage even though
     * getMoreItems returns a parameterized one; without it the inferred Single of a parameterized
     * page would not convert to the declared return type. Every getMore* method below uses the
     * same witness.
     */
    public static Single<ListExtractor.InfoItemsPage> getMoreHomeItems(final int serviceId,
                                                                      final String url,
                                                                      final Page nextPage) {
        // nextPage is the next Page an earlier result reported; passing the same Page again
        // requests that page again, as nothing records which pages were loaded.
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() ->
                HomeInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    /**
     * The first page of ChannelLiveInfo for the service and url; getMoreLiveItems continues it
     * from a Page and takes the service and url again.
     */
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
     * Same shape as getHomeInfo for ChannelVideosInfo; every subscription makes a new request.
     */
    public static Single<ChannelVideosInfo> getChannelVideosInfo(final int serviceId, final String url) {
        return Single.fromCallable(() -> ChannelVideosInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    /**
     * Each subscription to the returned Single repeats the request, so subscribing twice loads the
     * page twice.
     */
    public static Single<ListExtractor.InfoItemsPage> getMoreVideosItems(final int serviceId,
                                                                        final String url,
                                                                        final Page nextPage) {
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() ->
                ChannelVideosInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    /**
     * Same shape for ChannelShortInfo; the method name differs from the class name but no other
     * step is added.
     */
    public static Single<ChannelShortInfo> getChannelShortsInfo(final int serviceId, final String url) {
        return Single.fromCallable(() -> ChannelShortInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreShortsItems(final int serviceId,
                                                                        final String url,
                                                                        final Page nextPage) {
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() ->
                ChannelShortInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    /**
     * Same shape for ChannelPlaylistInfo; any exception from getInfo ends the Single with that
     * error.
     */
    public static Single<ChannelPlaylistInfo> getChannelPlaylistsInfo(final int serviceId, final String url) {
        return Single.fromCallable(() -> ChannelPlaylistInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<ListExtractor.InfoItemsPage> getMorePlaylistsItems(final int serviceId,
                                                                           final String url,
                                                                           final Page nextPage) {
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() ->
                ChannelPlaylistInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    /**
     * Same shape for SubChannelInfo, continued by getMoreSubChannelItems.
     */
    public static Single<SubChannelInfo> getSubChannelInfo(final int serviceId, final String url) {
        return Single.fromCallable(() -> SubChannelInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreSubChannelItems(final int serviceId,
                                                                            final String url,
                                                                            final Page nextPage) {
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() ->
                SubChannelInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    /**
     * The channel page's header. Nothing is cached, so forceLoad changes nothing: every call
     * loads the channel anew.
     */
    public static Single<ChannelInfo> getChannelInfo(final int serviceId, final String url,
                                                     final boolean forceLoad) {
        return Single.fromCallable(() -> ChannelInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    /** The first page of results of the query with the content filter (see YoutubeSearchQueryHandlerFactory). */
    public static Single<SearchInfo> searchFor(final int serviceId, final String searchString,
                                              final List<String> contentFilter,
                                              final String sortFilter) {
        // The query handler is built inside the callable, so an error from fromQuery also reaches
        // onError instead of being thrown here.
        return Single.fromCallable(() -> SearchInfo.getInfo(NewPipe.getService(serviceId),
                YoutubeSearchQueryHandlerFactory.getInstance().fromQuery(searchString, contentFilter, sortFilter)));
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreSearchItems(final int serviceId,
                                                                        final String searchString,
                                                                        final List<String> contentFilter,
                                                                        final String sortFilter,
                                                                        final Page nextPage) {
        // Nothing ties nextPage to the query: the handler is rebuilt from the arguments given
        // here, so searchString, contentFilter and sortFilter are passed again as they were given
        // to searchFor.
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() -> SearchInfo.getMoreItems(
                NewPipe.getService(serviceId),
                YoutubeSearchQueryHandlerFactory.getInstance().fromQuery(searchString, contentFilter, sortFilter),
                nextPage));
    }

    /** The search suggestions for what has been typed; none for a blank text. */
    public static Single<List<String>> suggestionsFor(final int serviceId, final String query) {
        // A new suggestion extractor is made for each call, and the query reaches it as typed,
        // with no trimming here.
        return Single.fromCallable(() ->
                new YoutubeSuggestionExtractor(NewPipe.getService(serviceId)).suggestionList(query));
    }

    /** The subscriptions feed: the subscribed channels' newest videos (signed in). */
    public static Single<FeedsInfo> getFeedsInfo(final int serviceId, final String url) {
        // NotificationWorker calls FeedsInfo.getInfo directly, without a Single, on its worker
        // thread; this Single is the screen's path to the same first page.
        return Single.fromCallable(() -> FeedsInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreFeedsItems(final int serviceId,
                                                                       final String url,
                                                                       final Page nextPage) {
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() ->
                FeedsInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    /** The signed-in user's subscribed channels. */
    public static Single<SubscriptionInfo> getSubscriptionInfo(final int serviceId, final String url) {
        // Same shape for SubscriptionInfo; a failed request ends the Single with the extractor's
        // exception.
        return Single.fromCallable(() -> SubscriptionInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreSubscriptionItems(final int serviceId,
                                                                              final String url,
                                                                              final Page nextPage) {
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() ->
                SubscriptionInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    /** The signed-in user's watch history (the clear-history token is kept on the way). */
    public static Single<HistoryInfo> getHistoryInfo(final int serviceId, final String url) {
        // Same shape for HistoryInfo, continued by getMoreHistoryItems.
        return Single.fromCallable(() -> HistoryInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreHistoryItems(final int serviceId,
                                                                         final String url,
                                                                         final Page nextPage) {
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() ->
                HistoryInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    /** The signed-in user's library: own and saved playlists. */
    public static Single<LibraryInfo> getLibraryInfo(final int serviceId, final String url) {
        // Same shape for LibraryInfo; the url is passed through unchanged.
        return Single.fromCallable(() -> LibraryInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<ListExtractor.InfoItemsPage> getMoreLibraryItems(final int serviceId,
                                                                         final String url,
                                                                         final Page nextPage) {
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() ->
                LibraryInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    /**
     * A playlist page (.../playlist?list=ID), read signed in so that private playlists and watch
     * later (WL) can be read. Nothing is cached, so forceLoad changes nothing.
     */
    public static Single<PrivatePlaylistInfo> getPrivatePlaylistInfo(final int serviceId, final String url,
                                                                     final boolean forceLoad) {
        // The Single ignores forceLoad and always calls PrivatePlaylistInfo.getInfo with the
        // service and url.
        return Single.fromCallable(() -> PrivatePlaylistInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<ListExtractor.InfoItemsPage> getMorePrivatePlaylistItems(final int serviceId,
                                                                                 final String url,
                                                                                 final Page nextPage) {
        // The last pair follows the same rule as the others: the Page from the previous result is
        // passed in, and the raw InfoItemsPage comes back.
        return Single.<ListExtractor.InfoItemsPage>fromCallable(() ->
                PrivatePlaylistInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }
}
