/*
 * Fetches a channel's playlists tab with one browse POST request and turns the response into pages
 * of playlist items for the NewPipe list-extractor framework. onFetchPage must run first, because
 * it stores the browse response that getName and getInitialPage read. getInitialPage walks to the
 * selected tab's grid and commits each gridPlaylistRenderer through
 * ChannelPlaylistInfoItemExtractor, with the channel title as uploader. It turns a
 * continuationItemRenderer entry into the next Page. getPage posts that Page's stored body and
 * collects the appended items the same way, so paging chains until a batch has no continuation
 * entry.
 */
package io.talveren.download_app.fragments.channel.playlists;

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
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemsCollector;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

public class ChannelPlaylistExtractor extends ListExtractor<PlaylistInfoItem> {
    /**
     * Raw browse response set by onFetchPage; it stays null until then, so getName and
     * getInitialPage need onFetchPage to have run.
     */
    private JsonObject browseResponse;
    /**
     * Channel title handed to every playlist item as its uploader; getInitialPage and getPage each
     * overwrite it from their own response.
     */
    private String uploaderName = "";
    public ChannelPlaylistExtractor(StreamingService service,
                                 ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(Downloader downloader) throws IOException, ExtractionException {
        final Localization localization = getExtractorLocalization();
        // The request body is the desktop client context for the extractor's localization and
        // country, plus the channel id taken from the original URL and a fixed params value,
        // encoded as UTF-8 bytes.
        byte[] body = JsonWriter.string(
                ExtractorUtils.prepareDesktopJsonBuilder(localization,
                                        getExtractorContentCountry())
                        .value("browseId", AppUtils.getChannelId(getOriginalUrl()))
                        .value("params", "EglwbGF5bGlzdHPyBgQKAkIA")
                        .done())
                .getBytes(StandardCharsets.UTF_8);
        browseResponse = ExtractorUtils.getJsonPostResponse("browse", body, localization);
    }
    @Override
    public String getName() throws ParsingException {
        String name = null;
        // The header can come in three renderer shapes, checked in this order, and the first one
        // present wins; only pageHeaderRenderer keeps its text under pageTitle instead of title.
        final JsonObject header = browseResponse.getObject("header");
        if (header.has("feedTabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("feedTabbedHeaderRenderer"), "title");
        } else if (header.has("c4TabbedHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("c4TabbedHeaderRenderer"), "title");
        } else if (header.has("pageHeaderRenderer")) {
            name = YoutubeParsingHelper.getTextAtKey(header.getObject("pageHeaderRenderer"), "pageTitle");
        }

        // Catches both cases: no known header shape, and a header whose title text is empty.
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get playlists title");
        }

        return name;
    }

    @Override
    public InfoItemsPage<PlaylistInfoItem> getInitialPage() throws ExtractionException, IOException {
        final PlaylistInfoItemsCollector collector = new PlaylistInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        Page nextPage = null;
        uploaderName = browseResponse.getObject("metadata").getObject("channelMetadataRenderer").getString("title");
        // Takes the first tab that is marked selected and has content. If no tab qualifies, this
        // throws a ParsingException with the localized channel_playlists_empty text rather than
        // returning an empty page.
        final JsonObject tabContent = browseResponse.getObject("contents").getObject("twoColumnBrowseResultsRenderer")
                .getArray("tabs")
                .stream()
                .filter(JsonObject.class::isInstance)
                .map(JsonObject.class::cast)
                .map(tab -> tab.getObject("tabRenderer"))
                .filter(tabRenderer -> tabRenderer.getBoolean("selected"))
                .filter(tabRenderer -> tabRenderer.has("content"))
                .findFirst()
                .orElseThrow(() -> new ParsingException(App.getAppContext().getString(R.string.channel_playlists_empty)))
                .getObject("content");
        if (tabContent != null) {
            // Only the first section and its first item section are read, so any playlists in
            // later sections are not collected.
            final JsonArray playlists = tabContent
                    .getObject("sectionListRenderer")
                    .getArray("contents")
                    .getObject(0)
                    .getObject("itemSectionRenderer")
                    .getArray("contents")
                    .getObject(0)
                    .getObject("gridRenderer")
                    .getArray("items");
            // An empty or absent grid leaves nextPage null, which yields a page with no items and
            // no continuation.
            if(playlists != null && !playlists.isEmpty()){
                final JsonObject continuation = collectStreamsFrom(collector, playlists, uploaderName);
                nextPage = getNextPageFrom(continuation);
            }
        }
        return new InfoItemsPage<>(collector, nextPage);

    }
    @Override
    public InfoItemsPage<PlaylistInfoItem> getPage(final Page page) throws ExtractionException, IOException {
        final PlaylistInfoItemsCollector collector = new PlaylistInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);

        // The Page body already carries the continuation token built by getNextPageFrom, so it is
        // posted unchanged.
        final JsonObject ajaxJson = YoutubeParsingHelper.getJsonPostResponse("browse", page.getBody(),
                getExtractorLocalization());
        uploaderName = ajaxJson.getObject("metadata").getObject("channelMetadataRenderer").getString("title");
        // Continuation responses hold their items under the first onResponseReceivedActions entry,
        // not under tabs.
        final JsonObject sectionListContinuation = ajaxJson.getArray("onResponseReceivedActions")
                .getObject(0)
                .getObject("appendContinuationItemsAction");
        final JsonArray playlists = sectionListContinuation.getArray("continuationItems");
        final JsonObject continuation = collectStreamsFrom(collector, playlists, uploaderName);
        return new InfoItemsPage<>(collector, getNextPageFrom(continuation));
    }
    /**
     * Returns null when the last batch had no continuation entry, and that null ends paging.
     * Otherwise it builds a fresh body from the client context and the token at
     * continuationEndpoint.continuationCommand.token, then pairs it with the browse endpoint URL.
     */
    private Page getNextPageFrom(final JsonObject continuations)
            throws IOException, ExtractionException {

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
     * Resets the collector, commits every gridPlaylistRenderer entry and remembers
     * continuationItemRenderer entries; if there are several, the last one is returned. Entries of
     * other shapes are skipped. Each element is cast to JsonObject, so a non-object element throws
     * ClassCastException.
     */
    private JsonObject collectStreamsFrom(final PlaylistInfoItemsCollector collector,
                                          final JsonArray playlists, final String uploaderName) {
        collector.reset();
        JsonObject continuation = null;
        for (final Object object : playlists) {
            final JsonObject playlist = (JsonObject) object;
            if (playlist.has("gridPlaylistRenderer")) {
                collector.commit(new ChannelPlaylistInfoItemExtractor(
                        playlist.getObject("gridPlaylistRenderer"), uploaderName));
            } else if (playlist.has("continuationItemRenderer")) {
                continuation = playlist.getObject("continuationItemRenderer");
            }
        }
        return continuation;
    }
}
