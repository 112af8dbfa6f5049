/* Stand-in for the NewPipe extractor library (not served by any registry here): the results of a YouTube search (InnerTube "search"), page by page. */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.MultiInfoItemsCollector;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeSearchQueryHandlerFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * POSTs "search" with the query and the content filter's params. The first page is read from
 * contents.twoColumnSearchResultsRenderer.primaryContents.sectionListRenderer.contents, later
 * pages from onResponseReceivedCommands[0].appendContinuationItemsAction.continuationItems; both
 * hold itemSectionRenderers (videoRenderer, channelRenderer, playlistRenderer entries, others
 * skipped) and, when more results follow, a continuationItemRenderer whose token is the next page.
 */
public class YoutubeSearchExtractor extends ListExtractor<InfoItem> {
    private static final String SEARCH_URL = "https://www.youtube.com/youtubei/v1/search?prettyPrint=false";

    private JsonObject initialData;

    public YoutubeSearchExtractor(final StreamingService service, final SearchQueryHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public SearchQueryHandler getLinkHandler() {
        return (SearchQueryHandler) super.getLinkHandler();
    }

    /**
     * The library's search extractor extends SearchExtractor and also reports the search
     * suggestion, whether the search was corrected, and meta info. This stub gives only the query
     * and its results.
     */
    public String getSearchString() {
        return getLinkHandler().getSearchString();
    }

    @Override
    public String getName() {
        return getSearchString();
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        final List<String> filters = getLinkHandler().getContentFilters();
        final String params = YoutubeSearchQueryHandlerFactory.getSearchParameter(
                filters.isEmpty() ? YoutubeSearchQueryHandlerFactory.ALL : filters.get(0));
        final JsonObject body = YoutubeParsingHelper.prepareDesktopJsonBuilder(getExtractorLocalization(),
                        getExtractorContentCountry())
                .value("query", getSearchString())
                .done();
        if (params != null) {
            body.put("params", params);
        }
        initialData = YoutubeParsingHelper.getJsonPostResponse("search",
                JsonWriter.string(body).getBytes(StandardCharsets.UTF_8), getExtractorLocalization());
    }

    @Override
    public InfoItemsPage<InfoItem> getInitialPage() throws IOException, ExtractionException {
        final JsonArray sections = initialData.getObject("contents")
                .getObject("twoColumnSearchResultsRenderer").getObject("primaryContents")
                .getObject("sectionListRenderer").getArray("contents");
        return collectPage(sections);
    }

    @Override
    public InfoItemsPage<InfoItem> getPage(final Page page) throws IOException, ExtractionException {
        if (page == null || page.getBody() == null) {
            throw new IllegalArgumentException("Page doesn't contain a continuation body");
        }
        final JsonObject ajaxJson = YoutubeParsingHelper.getJsonPostResponse("search", page.getBody(),
                getExtractorLocalization());
        final JsonArray items = ajaxJson.getArray("onResponseReceivedCommands").getObject(0)
                .getObject("appendContinuationItemsAction").getArray("continuationItems");
        return collectPage(items);
    }

    private InfoItemsPage<InfoItem> collectPage(final JsonArray sections) {
        final MultiInfoItemsCollector collector = new MultiInfoItemsCollector(getServiceId());
        final TimeAgoParser timeAgoParser = getTimeAgoParser();
        Page nextPage = null;
        for (final Object entry : sections) {
            if (!(entry instanceof JsonObject)) {
                continue;
            }
            final JsonObject section = (JsonObject) entry;
            if (section.has("itemSectionRenderer")) {
                collectItems(collector, section.getObject("itemSectionRenderer").getArray("contents"),
                        timeAgoParser);
            } else if (section.has("continuationItemRenderer")) {
                nextPage = getNextPage(section.getObject("continuationItemRenderer"));
            }
        }
        return new InfoItemsPage<>(collector, nextPage);
    }

    private static void collectItems(final MultiInfoItemsCollector collector, final JsonArray contents,
                                     final TimeAgoParser timeAgoParser) {
        for (final Object entry : contents) {
            if (!(entry instanceof JsonObject)) {
                continue;
            }
            final JsonObject item = (JsonObject) entry;
            // The library throws NothingFoundException when a section holds a
            // backgroundPromoRenderer (the no-results message). This stub skips such entries, so a
            // search with no results yields an empty page instead of an error.
            if (item.has("videoRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(item.getObject("videoRenderer"), timeAgoParser));
            } else if (item.has("channelRenderer")) {
                collector.commit(new YoutubeChannelInfoItemExtractor(item.getObject("channelRenderer")));
            } else if (item.has("playlistRenderer")) {
                collector.commit(new YoutubePlaylistInfoItemExtractor(item.getObject("playlistRenderer")));
            }
        }
    }

    /** The continuation token with a fresh client context, as the body to POST; null without a token. */
    private Page getNextPage(final JsonObject continuationItemRenderer) {
        final String token = continuationItemRenderer.getObject("continuationEndpoint")
                .getObject("continuationCommand").getString("token");
        if (token == null || token.isEmpty()) {
            return null;
        }
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                        getExtractorLocalization(), getExtractorContentCountry())
                .value("continuation", token)
                .done())
                .getBytes(StandardCharsets.UTF_8);
        return new Page(SEARCH_URL, body);
    }
}
