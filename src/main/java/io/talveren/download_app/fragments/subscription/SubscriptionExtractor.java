/*
 * Reads the signed-in account's subscribed channels from browse responses into channel items.
 * onFetchPage has to run first, because it stores the response that getName and getInitialPage
 * read. getInitialPage digs the grid out of the selected tab, and getPage fetches the items behind
 * a continuation page. Both hand their item array to collectChannelsFrom, which commits the
 * channel renderers to the collector and returns the continuation item. getNextPageFrom then turns
 * that item into the next Page, or null when there are no more pages.
 */
package io.talveren.download_app.fragments.subscription;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import io.talveren.download_app.retrofit.ExtractorUtils;
import io.talveren.download_app.util.Constants;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.channel.ChannelInfoItemsCollector;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelInfoItemExtractor;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * The signed-in user's subscribed channels: the "browse" page FEchannels (a grid of
 * gridChannelRenderer items, sent with the login headers), later pages from its continuation
 * token. Each item's url is https://www.youtube.com/channel/UC...
 */
public class SubscriptionExtractor extends ListExtractor<ChannelInfoItem> {
    /**
     * Holds only the first page's response, and getPage never reads it, so later pages do not
     * depend on it.
     */
    private JsonObject browseResponse;

    public SubscriptionExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(@Nonnull final Downloader downloader) throws IOException, ExtractionException {
        // The downloader argument is not used; ExtractorUtils makes the request with this
        // extractor's localization and content country.
        browseResponse = ExtractorUtils.getBrowseResponse("FEchannels", getExtractorLocalization(),
                getExtractorContentCountry());
    }

    @Nonnull
    @Override
    public String getName() throws ParsingException {
        final JsonObject header = browseResponse.getObject("header");
        String name = null;
        // Two header shapes are accepted, with the title under "title" or "pageTitle". With
        // neither, name stays null and the check below throws.
        if (header.has("feedTabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("feedTabbedHeaderRenderer"), "title");
        } else if (header.has("pageHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("pageHeaderRenderer"), "pageTitle");
        }
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get subscriptions title");
        }
        return name;
    }

    /** The grid of the selected tab: sectionList > itemSection > gridRenderer items. */
    @Override
    public InfoItemsPage<ChannelInfoItem> getInitialPage() throws ExtractionException {
        final ChannelInfoItemsCollector collector = new ChannelInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // Tab entries that are not objects are skipped, and the first tab that is both selected
        // and has content is used. Without such a tab the load fails with a ParsingException.
        final JsonObject content = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tab -> tab.getBoolean("selected") && tab.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException("Could not get the subscribed channels"))
                .getObject("content");
        // Only the first section, and the first item section inside it, are read. Their grid's
        // items are the channels, possibly followed by a continuation item.
        final JsonArray items = content.getObject("sectionListRenderer")
                .getArray("contents")
                .getObject(0)
                .getObject("itemSectionRenderer")
                .getArray("contents")
                .getObject(0)
                .getObject("gridRenderer")
                .getArray("items");
        // collectChannelsFrom fills the collector before the page is built, and its return value
        // decides whether a next page exists.
        return new InfoItemsPage<>(collector, getNextPageFrom(collectChannelsFrom(collector, items)));
    }

    /** Declares no IOException (SubscriptionInfo.getMoreItems): a failed request is an ExtractionException. */
    @Override
    public InfoItemsPage<ChannelInfoItem> getPage(final Page page) throws ExtractionException {
        final ChannelInfoItemsCollector collector = new ChannelInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final JsonArray items;
        try {
            items = ExtractorUtils.getContinuationItems(page, getExtractorLocalization());
        } catch (IOException e) {
            // The IOException is kept as the cause.
            throw new ExtractionException("Could not get more subscribed channels", e);
        }
        return new InfoItemsPage<>(collector, getNextPageFrom(collectChannelsFrom(collector, items)));
    }

    /** Null (no more pages) without a continuation item. */
    private Page getNextPageFrom(final JsonObject continuation) {
        // Covers both the null that collectChannelsFrom returns and an empty continuation object.
        if (Utils.isNullOrEmpty(continuation)) {
            return null;
        }
        final String token = continuation.getObject("continuationEndpoint")
                .getObject("continuationCommand").getString("token");
        // The token identifies the next batch; localization and country are carried along so later
        // requests use the same settings as the first.
        return ExtractorUtils.getContinuationPage(token, getExtractorLocalization(), getExtractorContentCountry());
    }

    /** Commits the channels; returns the continuation item, null when there is none. */
    private JsonObject collectChannelsFrom(final ChannelInfoItemsCollector collector, final JsonArray items) {
        // Clears whatever the collector held, so the page holds only this batch.
        collector.reset();
        JsonObject continuation = null;
        // Entries that are not objects, and renderers other than the two below, are skipped. If
        // several continuation items appear, the last one wins.
        for (final Object object : items) {
            if (!(object instanceof JsonObject)) {
                continue;
            }
            final JsonObject item = (JsonObject) object;
            if (item.has("gridChannelRenderer")) {
                collector.commit(new YoutubeChannelInfoItemExtractor(item.getObject("gridChannelRenderer")));
            } else if (item.has("continuationItemRenderer")) {
                continuation = item.getObject("continuationItemRenderer");
            }
        }
        return continuation;
    }
}
