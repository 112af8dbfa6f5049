/*
 * Fetches a channel's shorts tab with one browse POST request and pages through its items for the
 * NewPipe list-extractor framework. onFetchPage stores the response, which getName and
 * getInitialPage then read, so it must be called first. Items in the selected tab's rich grid are
 * committed as YouTubeShortInfoItemExtractor instances built from each reelItemRenderer. A
 * continuation entry becomes the next Page, whose stored body getPage posts to fetch and collect
 * the following batch, until a batch has no continuation entry.
 */
package io.talveren.download_app.fragments.channel.shorts;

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
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class ChannelShortsExtractor extends ListExtractor<StreamInfoItem> {
    /**
     * Browse response from onFetchPage; it stays null until that call.
     */
    private JsonObject browseResponse;
    public ChannelShortsExtractor(StreamingService service,
                            ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }
    @Override
    public void onFetchPage(Downloader downloader) throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();
        // The body holds the desktop client context, the channel id parsed from the original URL
        // and a fixed params value, encoded as UTF-8.
        byte[] body = JsonWriter.string(
                        ExtractorUtils.prepareDesktopJsonBuilder(localization,
                                        getExtractorContentCountry())
                                .value("browseId", AppUtils.getChannelId(getOriginalUrl()))
                                .value("params", "EgZzaG9ydHPyBgUKA5oBAA%3D%3D")
                                .done())
                .getBytes(StandardCharsets.UTF_8);
        // The POST here goes through YoutubeParsingHelper, while the body builder comes from
        // ExtractorUtils.
        browseResponse = YoutubeParsingHelper.getJsonPostResponse("browse", body, getExtractorLocalization());
    }
    @Override
    public String getName() throws ParsingException {
        String name = null;
        // The first header shape found in this order supplies the name; pageHeaderRenderer stores
        // it under pageTitle.
        final JsonObject header = browseResponse.getObject("header");
        if (header.has("feedTabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("feedTabbedHeaderRenderer"), "title");
        } else if (header.has("c4TabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("c4TabbedHeaderRenderer"), "title");
        } else if (header.has("pageHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("pageHeaderRenderer"), "pageTitle");
        }

        // An absent or empty title from any shape ends in this exception.
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get shorts title");
        }

        return name;
    }
    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws IOException, ExtractionException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        Page nextPage = null;
        // Uses the first tab that is selected and has content. With none, this throws a
        // ParsingException carrying the localized channel_shorts_videos_empty text.
        final JsonObject tabContent = browseResponse.getObject("contents").getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tabRenderer -> tabRenderer.getBoolean("selected"))
                .filter(tabRenderer -> tabRenderer.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.channel_shorts_videos_empty)))
                .getObject("content");
        if (tabContent != null) {
            // The rich grid's contents mix shorts and the continuation entry. An empty array
            // commits nothing and gives a null next page.
            final JsonArray contents = tabContent.getObject("richGridRenderer").getArray("contents");
            final JsonObject continuation = collectStreamsFrom(collector, contents);
            nextPage = getNextPageFrom(continuation);
        }
        return new InfoItemsPage<>(collector, nextPage);
    }
    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page) throws ExtractionException, IOException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);

        final JsonObject ajaxJson = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(),
                getExtractorLocalization());
        // Continuation batches arrive under the first onResponseReceivedActions entry rather than
        // under tabs.
        final JsonObject gridContinuation = ajaxJson.getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction");
        final JsonArray videos = gridContinuation.getArray("continuationItems");
        final JsonObject continuation = collectStreamsFrom(collector, videos);
        return new InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }

    /**
     * Null input means the batch had no continuation, so null is returned and paging stops.
     * Otherwise the token at continuationEndpoint.continuationCommand.token is wrapped with the
     * client context into a new body for the browse endpoint.
     */
    private Page getNextPageFrom(final JsonObject continuations) throws IOException, ExtractionException {
        if (Utils.isNullOrEmpty(continuations)) {
            return null;
        }

        final String continuation = continuations.getObject("continuationEndpoint")
                .getObject("continuationCommand").getString("token");

        final byte[] body = JsonWriter.string(
                ExtractorUtils.prepareDesktopJsonBuilder(getExtractorLocalization(), getExtractorContentCountry())
                        .value("continuation", continuation)
                        .done())
                .getBytes(StandardCharsets.UTF_8);

        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + getKey()
                + "&prettyPrint=" + false, body);
    }
    private String getKey() {
        return null;
    }

    /**
     * Resets the collector and commits each richItemRenderer by digging down to
     * content.reelItemRenderer. It keeps the last continuationItemRenderer it sees and skips other
     * shapes. Every element is cast to JsonObject, so a non-object throws ClassCastException.
     */
    private JsonObject collectStreamsFrom(final StreamInfoItemsCollector collector, final JsonArray videos) {
        collector.reset();
        JsonObject continuation = null;
        for (final Object object : videos) {
            final JsonObject video = (JsonObject) object;
            if (video.has("richItemRenderer")) {
                collector.commit(new YouTubeShortInfoItemExtractor(
                        video.getObject("richItemRenderer").getObject("content").getObject("reelItemRenderer")));
            } else if (video.has("continuationItemRenderer")) {
                continuation = video.getObject("continuationItemRenderer");
            }
        }
        return continuation;
    }
}
