/*
 * Loads a channel's live-streams tab from the YouTube browse endpoint and turns it into pages of
 * stream items. onFetchPage posts one browse request and stores the JSON, which getName and
 * getInitialPage read, so fetchPage has to run first. getPage works only from the body held by a
 * Page. Both the initial and the continuation paths run their item arrays through
 * collectStreamsFrom with a shared time-ago parser. The continuation renderer it returns is turned
 * into the next request by getNextPageFrom.
 */
package io.talveren.download_app.fragments.channel.live;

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
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.Utils;

public class ChannelLiveExtractor extends ListExtractor<StreamInfoItem> {

    /**
     * First browse response. It is null until onFetchPage runs, and both getName and
     * getInitialPage dereference it.
     */
    private JsonObject browseResponse;

    public ChannelLiveExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader)
            throws IOException, ExtractionException {

        final Localization localization = getExtractorLocalization();
        // Desktop client context for the extractor's localization and content country, plus the
        // channel id parsed from the original URL and a fixed params value, serialized as UTF-8
        // bytes.
        final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(localization, getExtractorContentCountry())
                .value("browseId", AppUtils.getChannelId(getOriginalUrl()))
                .value("params", "EgdzdHJlYW1z8gYECgJ6AA%3D%3D")
                .done()).getBytes(StandardCharsets.UTF_8);

        browseResponse = YoutubeParsingHelper.getJsonPostResponse("browse", body, getExtractorLocalization());
    }

    @Override
    public String getName() throws ParsingException {
        final JsonObject header = browseResponse.getObject("header");

        String name = null;
        // The first matching header shape supplies the name. pageHeaderRenderer keeps it under
        // pageTitle. With no match, name stays null and the check below throws.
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
            throw new ParsingException("Could not get live title");
        }

        return name;
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws IOException, ExtractionException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // One parser is taken per page and handed to every item extractor to read relative
        // upload-time text.
        final TimeAgoParser timeAgoParser = getTimeAgoParser();
        Page nextPage = null;

        // Only JSON-object tabs are considered, and the first selected tab with content is used.
        // When none qualifies, a ParsingException with the localized no-live-videos message is
        // thrown instead of returning an empty page.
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
                .orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.channel_live_videos_empty)))
                .getObject("content");

        if (sectionList != null) {
            // Unlike the sub-channel listing, the rich grid's contents array is handed straight to
            // collectStreamsFrom, with no emptiness check first.
            final JsonArray playListRenderer = sectionList
                    .getObject("richGridRenderer")
                    .getArray("contents");

            final JsonObject continuation = collectStreamsFrom(collector, playListRenderer, timeAgoParser);
            nextPage = getNextPageFrom(continuation);
        }
        return new InfoItemsPage<>(collector, nextPage);
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page) throws ExtractionException, IOException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final TimeAgoParser timeAgoParser = getTimeAgoParser();

        // Posts the body prepared by getNextPageFrom, so this works on an extractor that never
        // fetched its first page.
        final JsonObject ajaxJson = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(), getExtractorLocalization());

        // Only the first received action's continuationItems are read. They share the entry shapes
        // of the initial rich grid.
        final JsonObject sectionListContinuation = ajaxJson
                .getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction");

        final JsonObject continuation =
                collectStreamsFrom(collector, sectionListContinuation.getArray("continuationItems"), timeAgoParser);

        return new InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }

    private Page getNextPageFrom(JsonObject continuations) throws IOException, ExtractionException {
        // No continuation renderer means no further page, signalled by returning null.
        if (Utils.isNullOrEmpty(continuations)) {
            return null;
        }

        // The continuation token is wrapped in a fresh desktop context body using the same
        // localization and country as the first request.
        final String continuation = continuations.getObject("continuationEndpoint").getObject("continuationCommand").getString("token");
        final byte[] body = JsonWriter.string(ExtractorUtils.prepareDesktopJsonBuilder(
                getExtractorLocalization(), getExtractorContentCountry())
                .value("continuation", continuation)
                .done())
                .getBytes(StandardCharsets.UTF_8);

        // Uses the two-argument Page form, so the body is the only request data getPage later
        // reads back.
        return new Page("https://www.youtube.com/youtubei/v1/browse?key=" + getKey() + "&prettyPrint=false", body);
    }

    private String getKey() {
        return null;
    }

    /**
     * Resets the collector first, so the returned page holds only this array's items. Entries with
     * gridVideoRenderer or richItemRenderer become stream items, and a continuationItemRenderer
     * becomes the return value, the last one winning. Every element is cast to JsonObject.
     */
    private JsonObject collectStreamsFrom(final StreamInfoItemsCollector collector, final JsonArray videos,
                                          final TimeAgoParser timeAgoParser) {
        collector.reset();

        JsonObject continuation = null;

        for (final Object video : videos) {
            final JsonObject json = (JsonObject) video;
            // Collect videos
            if (json.has("gridVideoRenderer")) {
                final JsonObject videoObj = json.getObject("gridVideoRenderer");
                collector.commit(new YoutubeStreamInfoItemExtractor(videoObj, timeAgoParser));
            } else if (json.has("richItemRenderer")) {
                // Rich items wrap the video one level deeper, under content.videoRenderer, before
                // the same stream extractor is applied.
                final JsonObject videoObj = json.getObject("richItemRenderer")
                        .getObject("content").getObject("videoRenderer");
                collector.commit(new YoutubeStreamInfoItemExtractor(videoObj, timeAgoParser));
            } else if (json.has("continuationItemRenderer")) {
                continuation = json.getObject("continuationItemRenderer");
            }
        }

        return continuation;
    }
}
