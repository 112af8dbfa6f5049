/*
 * Fetches and parses the YouTube home feed through the browse API. onFetchPage posts a browse
 * request and keeps the JSON reply; getInitialPage reads the selected tab's grid from it, and
 * getPage posts the body of a continuation Page and reads the appended items. Both hand the item
 * array to collectStreamsFrom, which commits video entries and returns the continuation entry, and
 * getNextPageFrom turns that entry into the next Page. visitorData is shared between requests: it
 * starts from ExtractorUtils, may be replaced by the initial reply, and is written into every
 * continuation body.
 */
package io.talveren.download_app.fragments.home;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import io.talveren.download_app.App;
import io.talveren.download_app.R;
import io.talveren.download_app.retrofit.ExtractorUtils;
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
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class HomePageExtractor extends ListExtractor<StreamInfoItem> {

    /**
     * Set by onFetchPage; getInitialPage dereferences it, so the fetch must have run first.
     */
    private JsonObject browseResponse;
    private String visitorData = ExtractorUtils.getVisitorData();

    public HomePageExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        final Localization localization = this.getExtractorLocalization();
        // The body is the desktop client context plus a fixed browseId, encoded as UTF-8 bytes.
        final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(localization,
                                getExtractorContentCountry(), visitorData).value("browseId", "FEwhat_to_watch").done())
                .getBytes(StandardCharsets.UTF_8);
        browseResponse = ExtractorUtils.getJsonPostResponseKeepingVisitorData("browse", body, localization);
    }

    @Override
    public String getName() {
        return App.getAppContext().getString(R.string.home);
    }

    @Override
    public ListExtractor.InfoItemsPage<StreamInfoItem> getInitialPage() throws IOException, ExtractionException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();
        Page nextPage = null;
        JsonArray contents;
        // Replaces the shared visitorData only when the reply's responseContext holds a non-null
        // one; otherwise the value from construction stays, and that is what later continuation
        // bodies carry.
        if (browseResponse.getObject("responseContext").has("visitorData") && browseResponse.getObject("responseContext").getString("visitorData") != null) {
            visitorData = browseResponse.getObject("responseContext").getString("visitorData");
        }

        // Takes the first tab whose tabRenderer is marked selected and has content; if none
        // qualifies, a ParsingException with the no-results text is thrown instead of returning an
        // empty page.
        final JsonObject tabContent = browseResponse.getObject("contents").getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs").stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tabRenderer -> tabRenderer.getBoolean("selected"))
                .filter(tabRenderer -> tabRenderer.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.no_results)))
                .getObject("content");
        // The grid's contents array yields both the videos and, if present, the continuation entry
        // used to build nextPage, which otherwise stays null.
        if (tabContent != null){
            contents = tabContent.getObject("richGridRenderer").getArray("contents");
            final JsonObject continuation = collectStreamsFrom(collector, contents, timeAgoParser);
            nextPage = getNextPageFrom(continuation, visitorData);
        }

        return new ListExtractor.InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public ListExtractor.InfoItemsPage<StreamInfoItem> getPage(final Page page) throws ExtractionException, IOException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        // page.getBody() is the JSON built by getNextPageFrom, so this request carries the
        // continuation token and visitorData.
        final JsonObject ajaxJson = ExtractorUtils.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization());
        // Only the first received action is read; its continuationItems hold the next videos and
        // possibly another continuation entry.
        final JsonObject continuation = collectStreamsFrom(collector, ajaxJson.getArray("onResponseReceivedActions")
                .getObject(0).getObject("appendContinuationItemsAction").getArray("continuationItems"), timeAgoParser);
        // visitorData here is this instance's field, so an extractor created just for paging uses
        // the value from construction.
        return new ListExtractor.InfoItemsPage<>(collector, getNextPageFrom(continuation, visitorData));

    }

    private Page getNextPageFrom(final JsonObject continuations, final String visitorData) throws IOException, ExtractionException {
        // A null or empty continuation means the feed has no further page, and returning null ends
        // paging.
        if (Utils.isNullOrEmpty(continuations)) {
            return null;
        }

        // The token sits at continuationEndpoint.continuationCommand.token inside the
        // continuationItemRenderer.
        final String continuation = continuations.getObject("continuationEndpoint").getObject("continuationCommand").getString("token");

        final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(), getExtractorContentCountry(), visitorData)
                .value("continuation", continuation).done())
                .getBytes(StandardCharsets.UTF_8);

        // The Page keeps the browse url and the prepared body; getPage later posts that body.
        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + getKey()
                + "&prettyPrint=false", body);
    }

    private String getKey() {

        return null;
    }

    private JsonObject collectStreamsFrom(final StreamInfoItemsCollector collector, final JsonArray videos,
                                          final TimeAgoParser timeAgoParser) {
        // reset clears any items the collector already holds, so each call returns only the items
        // from this array.
        collector.reset();
        JsonObject continuation = null;

        // Each entry must be a JsonObject. Entries of kinds other than the three checked here are
        // skipped, and if several continuation entries appear, the last one wins.
        for (final Object object : videos) {
            final JsonObject video = (JsonObject) object;
            if (video.has("gridVideoRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(video.getObject("gridVideoRenderer"), timeAgoParser));
            }else if (video.has("richItemRenderer")) {
                // Rich items wrap the same videoRenderer shape one level deeper, under content.
                collector.commit(new YoutubeStreamInfoItemExtractor(video.getObject("richItemRenderer").getObject("content")
                        .getObject("videoRenderer"), timeAgoParser));
            } else if (video.has("continuationItemRenderer")) {
                continuation = video.getObject("continuationItemRenderer");
            }
        }

        return continuation;
    }
}
