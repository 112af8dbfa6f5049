/*
 * Pages through a channel's videos tab under the library's list contract. onFetchPage posts one
 * browse request built from the channel id and fixed tab params and keeps the JSON reply. Each
 * page walks its entries once, committing every rich item's video renderer to a collector and
 * keeping the continuation renderer, whose token becomes the body of the next getPage request; a
 * page without one returns a null next page, which ends the list.
 */
package io.talveren.download_app.fragments.channel.videos;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import io.talveren.download_app.retrofit.ExtractorUtils;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Lists a channel's videos tab as StreamInfoItems, from a browse POST of the channel with the
 * videos params, followed by continuation requests. onFetchPage must run before getName or
 * getInitialPage; getPage needs only the Page it is given.
 */
public class ChannelVideosExtractor extends ListExtractor<StreamInfoItem> {
    /**
     * Reply of onFetchPage; only onFetchPage assigns it, so getPage neither reads nor changes it.
     */
    private JsonObject browseResponse;

    public ChannelVideosExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        // The channel id is taken from the original URL; the params select the videos tab.
        final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(
                        getExtractorLocalization(), getExtractorContentCountry())
                .value("browseId", AppUtils.getChannelId(getOriginalUrl()))
                .value("params", "EgZ2aWRlb3PyBgQKAjoA")
                .done()).getBytes(StandardCharsets.UTF_8);
        // The body is UTF-8 JSON of the desktop client context plus browseId and params, posted to
        // the browse endpoint and parsed as JSON.
        browseResponse = YoutubeParsingHelper.getJsonPostResponse("browse", body, getExtractorLocalization());
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextAtKey(
                browseResponse.getObject("header").getObject("c4TabbedHeaderRenderer"), "title");
        // A missing or empty title throws instead of returning a blank name.
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get videos title");
        }
        return name;
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws IOException, ExtractionException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // The selected tab with content holds the videos; without one the page is empty.
        final JsonObject tabContent = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tab -> tab.getBoolean("selected"))
                .filter(tab -> tab.has("content"))
                .findFirst()
                .map(tab -> tab.getObject("content"))
                .orElse(new JsonObject());
        // The grid holds the video items followed, when more exist, by a continuation entry; 30
        // videos plus a continuation give 30 committed items and a next page.
        final JsonObject continuation = collectStreamsFrom(collector,
                tabContent.getObject("richGridRenderer").getArray("contents"));
        return new InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page) throws ExtractionException, IOException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // The page body already carries the token and client context, so this request needs
        // nothing else from the extractor's state.
        final JsonObject ajaxJson = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(),
                getExtractorLocalization());
        // Continuation replies place new entries under the first received action's
        // appendContinuationItemsAction, not under the tab grid.
        final JsonArray items = ajaxJson.getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction")
                .getArray("continuationItems");
        return new InfoItemsPage<>(collector, getNextPageFrom(collectStreamsFrom(collector, items)));
    }

    /**
     * The request for the page after a continuationItemRenderer; null (no more pages) without one.
     */
    private Page getNextPageFrom(final JsonObject continuation) {
        // A null or empty renderer both mean no further page.
        if (Utils.isNullOrEmpty(continuation)) {
            return null;
        }
        // Only the token is read; getContinuationPage wraps it with the extractor's localization
        // and content country into the next request.
        final String token = continuation.getObject("continuationEndpoint")
                .getObject("continuationCommand").getString("token");
        return ExtractorUtils.getContinuationPage(token, getExtractorLocalization(), getExtractorContentCountry());
    }

    /**
     * Collects the rich items' videoRenderers; returns the continuation renderer (the last one),
     * or null.
     */
    private JsonObject collectStreamsFrom(final StreamInfoItemsCollector collector, final JsonArray videos) {
        // Clears items and errors left from an earlier call, so the page holds only this batch.
        collector.reset();
        JsonObject continuation = null;
        for (final Object object : videos) {
            final JsonObject video = (JsonObject) object;
            if (video.has("richItemRenderer")) {
                // Each rich item is read by the library's standard video item extractor, given the
                // time-ago parser for relative dates, and committed to the collector.
                collector.commit(new YoutubeStreamInfoItemExtractor(video.getObject("richItemRenderer")
                        .getObject("content").getObject("videoRenderer"), getTimeAgoParser()));
            } else if (video.has("continuationItemRenderer")) {
                // Entries of any other kind are skipped; a later continuation entry replaces an
                // earlier one.
                continuation = video.getObject("continuationItemRenderer");
            }
        }
        return continuation;
    }
}
