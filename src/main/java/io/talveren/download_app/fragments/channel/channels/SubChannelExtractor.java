/*
 * Loads a channel's sub-channel listing from the YouTube browse endpoint and turns it into pages
 * of channel items for the list-extractor framework. onFetchPage posts one browse request and
 * keeps the JSON in browseResponse. getName and getInitialPage both read that stored response, so
 * fetchPage has to run before either of them. Later pages do not use that state: getPage posts the
 * body carried by a Page. Both paths pass their item arrays to collectStreamsFrom, which commits
 * grid channel entries and returns the continuation renderer that getNextPageFrom turns into the
 * next Page.
 */
package io.talveren.download_app.fragments.channel.channels;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import io.talveren.download_app.App;
import io.talveren.download_app.R;
import io.talveren.download_app.retrofit.ExtractorUtils;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.channel.ChannelInfoItemsCollector;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeChannelInfoItemExtractor;
import org.schabi.newpipe.extractor.utils.Utils;

public class SubChannelExtractor extends ListExtractor<ChannelInfoItem> {

    /**
     * Raw JSON of the first browse response. It stays null until onFetchPage runs, so getName and
     * getInitialPage depend on that call having happened first.
     */
    private JsonObject browseResponse;

    public SubChannelExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader)
            throws IOException, ExtractionException {

        final Localization localization = getExtractorLocalization();
        // The body is a desktop client JSON context for the extractor's localization and content
        // country. It adds the channel id parsed from the original URL and a fixed params value,
        // and is serialized as UTF-8 bytes.
        final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(localization, getExtractorContentCountry())
                .value("browseId", AppUtils.getChannelId(getOriginalUrl()))
                .value("params", "EghjaGFubmVsc_IGBAoCUgA%3D")
                .done()).getBytes(StandardCharsets.UTF_8);

        browseResponse = ExtractorUtils.getJsonPostResponse("browse", body, localization);
    }

    @Override
    public String getName() throws ParsingException {
        final JsonObject header = browseResponse.getObject("header");

        String name = null;
        // Header shapes are tried in a fixed order and the first one present wins. The page header
        // keeps its text under pageTitle rather than title. If no shape matches, name stays null
        // and the check below throws.
        if (header.has("feedTabbedHeaderRenderer")) {
            final JsonObject channelHeaderRenderer = header.getObject("feedTabbedHeaderRenderer");
            name = YoutubeParsingHelper.getTextAtKey(channelHeaderRenderer, "title");
        } else if (header.has("c4TabbedHeaderRenderer")) {
            final JsonObject channelHeaderRenderer = header.getObject("c4TabbedHeaderRenderer");
            name = YoutubeParsingHelper.getTextAtKey(channelHeaderRenderer, "title");
        } else if (header.has("pageHeaderRenderer")) {
            final JsonObject pageHeaderRenderer = header.getObject("pageHeaderRenderer");
            name = YoutubeParsingHelper.getTextAtKey(pageHeaderRenderer, "pageTitle");
        }

        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get sub channels title");
        }

        return name;
    }

    @Override
    public InfoItemsPage<ChannelInfoItem> getInitialPage() throws ExtractionException, IOException {
        final ChannelInfoItemsCollector collector = new ChannelInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        Page nextPage = null;

        // From the tab list, only JSON objects are kept, and the first tab that is marked selected
        // and has content is used. If no tab qualifies, a ParsingException carrying the localized
        // empty-listing message is thrown, so an empty tab surfaces as an error rather than as an
        // empty page.
        final JsonObject sectionList = browseResponse.getObject("contents")
                .getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tabs -> tabs.getObject("tabRenderer"))
                .filter(tab -> tab.getBoolean("selected"))
                .filter(tab -> tab.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.channel_sub_channels_empty)))
                .getObject("content");

        if (sectionList != null) {
            // At each level only index 0 is read, so only the grid in the first item section of
            // the first section contributes items.
            final JsonArray playListRenderer = sectionList.getObject("sectionListRenderer")
                    .getArray("contents")
                    .getObject(0)
                    .getObject("itemSectionRenderer")
                    .getArray("contents")
                    .getObject(0)
                    .getObject("gridRenderer")
                    .getArray("items");

            // A missing or empty items array leaves the collector empty and nextPage null. The
            // result is an empty page with no continuation.
            if (playListRenderer != null && !playListRenderer.isEmpty()) {

                final JsonObject continuation = collectStreamsFrom(collector, playListRenderer);
                nextPage = getNextPageFrom(continuation);
            }
        }
        return new InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public InfoItemsPage<ChannelInfoItem> getPage(final Page page) throws
            ExtractionException,
            IOException {
        final ChannelInfoItemsCollector collector = new ChannelInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);

        // This request posts the body that getNextPageFrom prepared, so browseResponse is not
        // needed. A freshly built extractor can therefore serve continuation pages without
        // fetchPage.
        final JsonObject ajaxJson = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization());

        // Only the first received action is read. Its continuationItems array holds the same entry
        // shapes as the initial grid, so collectStreamsFrom handles both.
        final JsonObject sectionListContinuation = ajaxJson
                .getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction");

        final JsonObject continuation =
                collectStreamsFrom(collector, sectionListContinuation.getArray("continuationItems"));

        return new InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }

    /**
     * Returns null when no continuation renderer was found, which marks the last page for callers.
     */
    private Page getNextPageFrom(JsonObject continuations) throws IOException, ExtractionException {
        if (Utils.isNullOrEmpty(continuations)) {
            return null;
        }

        // The token from continuationEndpoint.continuationCommand goes back as the continuation
        // field of a new desktop context body, built with the same localization and country as the
        // first request.
        final String continuation = continuations.getObject("continuationEndpoint").getObject("continuationCommand").getString("token");
        final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(
                getExtractorLocalization(), getExtractorContentCountry())
                .value("continuation", continuation)
                .done())
                .getBytes(StandardCharsets.UTF_8);

        // The body is the last Page argument, and getPage reads it back through getBody. The key
        // query value is whatever getKey returns.
        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + getKey() + "&prettyPrint=false",
                null, null, null, body);
    }

    private String getKey() {
        return null;
    }

    /**
     * Resets the collector first, so each call yields only the items of this array. Entries with
     * gridChannelRenderer become channel items. A continuationItemRenderer is kept as the return
     * value, and if several occur the last one wins. All other entries are skipped. Each element
     * is cast to JsonObject, so a non-object element throws ClassCastException.
     */
    private JsonObject collectStreamsFrom(final ChannelInfoItemsCollector collector, final JsonArray items) {
        collector.reset();

        JsonObject continuation = null;

        for (final Object item : items) {
            final JsonObject channel = (JsonObject) item;
            // Collect sub channels
            if (channel.has("gridChannelRenderer")) {
                final JsonObject videoObj = channel.getObject("gridChannelRenderer");
                collector.commit(new YoutubeChannelInfoItemExtractor(videoObj));
            } else if (channel.has("continuationItemRenderer")) {
                continuation = channel.getObject("continuationItemRenderer");
            }
        }

        return continuation;
    }
}
