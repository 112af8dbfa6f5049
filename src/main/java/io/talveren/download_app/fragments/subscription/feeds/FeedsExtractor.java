/*
 * Loads the signed-in user's YouTube subscriptions feed and turns it into pages of stream items.
 * onFetchPage posts a desktop-client browse request for "FEsubscriptions" and keeps the JSON reply
 * in browseResponse. getName and getInitialPage both read that stored reply, so onFetchPage must
 * run first. getInitialPage walks the selected tab's rich grid, and getPage posts a continuation
 * body and reads the appended items. Both pages share collectStreamsFrom, which turns video
 * entries into items and returns the last continuation entry. getNextPageFrom then turns that
 * entry into the next Page.
 */
package io.talveren.download_app.fragments.subscription.feeds;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import io.talveren.download_app.App;
import io.talveren.download_app.R;
import io.talveren.download_app.retrofit.ExtractorUtils;
import io.talveren.download_app.util.Constants;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nonnull;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class FeedsExtractor extends ListExtractor<StreamInfoItem> {
    /**
     * Null until onFetchPage has run. getName and getInitialPage dereference it directly.
     */
    private JsonObject browseResponse;

    public FeedsExtractor(final StreamingService service,
                          final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(@Nonnull final Downloader downloader)
            throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();
        // The body is the localized desktop client context plus "browseId", written as a JSON
        // string and encoded as UTF-8 bytes for the POST.
        final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(localization,
                getExtractorContentCountry()).value("browseId", "FEsubscriptions").done()).getBytes(StandardCharsets.UTF_8);
        browseResponse = ExtractorUtils.getJsonPostResponse("browse", body, localization);
    }

    @Nonnull
    @Override
    public String getName() throws ParsingException {
        final JsonObject header = browseResponse.getObject("header");

        String name = null;
        // The three header shapes are checked in this order, and the first one present wins. The
        // page-header shape keeps its title under "pageTitle", not "title".
        if (header.has("feedTabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("feedTabbedHeaderRenderer"), "title");
        } else if (header.has("c4TabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("c4TabbedHeaderRenderer"), "title");
        } else if (header.has("pageHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("pageHeaderRenderer"), "pageTitle");
        }
        // Throws both when no known header shape matched and when the matched one gave an empty
        // title.
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get feeds title");
        }

        return name;
    }
    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage()
            throws ExtractionException, IOException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();
        Page nextPage = null;

        // Takes the first tab whose tabRenderer is marked selected and has "content". When no tab
        // qualifies, it throws a ParsingException carrying the app's localized error text.
        JsonObject continuation = browseResponse.getObject("contents")
                        .getObject("twoColumnBrowseResultsRenderer")
                        .getArray("tabs").stream()
                        .filter(JsonObject.class::isInstance)
                        .map(JsonObject.class::cast)
                        .map(tab->tab.getObject("tabRenderer"))
                        .filter(tabRenderer->tabRenderer.getBoolean("selected"))
                        .filter(tabRenderer->tabRenderer.has("content"))
                        .findFirst()
                        .orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.error_get_new_videos_from_subscriptions)))
                        .getObject("content");

        // Up to here continuation holds the tab's content object. The next lines reuse the
        // variable for the continuation entry found among the grid items.
        if (continuation != null) {
            JsonArray contents = continuation.getObject("richGridRenderer").getArray("contents");
            continuation = collectStreamsFrom(collector, contents, timeAgoParser);
            // A null continuation makes getNextPageFrom return null, which marks this as the last
            // page.
            nextPage = getNextPageFrom(continuation);
        }
        return new InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page)
            throws ExtractionException, IOException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        // Only the page's body is sent, always to the "browse" endpoint. The URL stored in the
        // Page is not read here.
        final JsonObject response = ExtractorUtils.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization());

        // Only the first entry of onResponseReceivedActions is read. Its continuationItems hold
        // both the new videos and any further continuation entry.
        JsonObject sectionListContinuation = response.getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction");
        JsonObject continuation = collectStreamsFrom(collector,
                sectionListContinuation.getArray("continuationItems"), timeAgoParser);
        return new InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }

    private Page getNextPageFrom(final JsonObject continuations)
            throws IOException, ExtractionException {
        // Null or empty input means the feed has no further pages, and a null Page ends paging.
        if (Utils.isNullOrEmpty(continuations)) {
            return null;
        }

        final JsonObject continuation = continuations.getObject("continuationEndpoint")
                .getObject("continuationCommand");

        // The continuation token is the only page-specific value. The rest of the body is the same
        // client context that onFetchPage sends.
        String token = continuation.getString("token");

        final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(),
                        getExtractorContentCountry())
                .value("continuation", token)
                .done())
                .getBytes(StandardCharsets.UTF_8);

        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + getKey() + "&prettyPrint=false", body);
    }
    @SuppressWarnings("SameReturnValue")
    private String getKey() {
        return null;
    }

    private JsonObject collectStreamsFrom(final StreamInfoItemsCollector collector,
                                          final JsonArray videos,
                                          final TimeAgoParser timeAgoParser) {
        // Clears the collector so the returned page holds only the items from this array.
        collector.reset();

        JsonObject continuation = null;
        for (final Object object : videos) {
            // Every element is cast to JsonObject, so a non-object element would throw
            // ClassCastException.
            final JsonObject video = (JsonObject) object;

            // Entries of any other shape are skipped. When several continuation entries appear,
            // the last one seen is returned.
            if (video.has("gridVideoRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(video.getObject("gridVideoRenderer"), timeAgoParser));
            } else if(video.has("richItemRenderer")) {
                // Rich items nest the video one level deeper, under content.videoRenderer, before
                // it reaches the same stream item extractor.
                collector.commit(new YoutubeStreamInfoItemExtractor(video.getObject("richItemRenderer").getObject("content").getObject("videoRenderer"), timeAgoParser));
            } else if (video.has("continuationItemRenderer")) {
                continuation = video.getObject("continuationItemRenderer");
            }
        }

        return continuation;
    }
}
