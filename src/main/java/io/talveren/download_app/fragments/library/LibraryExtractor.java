/*
 * Pulls the signed-in user's library playlists from the browse endpoint and pages through them.
 * onFetchPage stores the browse reply in browseResponse, and getInitialPage walks that reply down
 * to the selected tab's grid items. getPage instead asks for the items behind a continuation Page.
 * Both hand the items to collectPlaylistsFrom, which commits each playlist renderer to a fresh
 * collector and builds the next Page from a continuation token, so each page names its successor
 * until the last one.
 */
package io.talveren.download_app.fragments.library;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import io.talveren.download_app.App;
import io.talveren.download_app.R;
import io.talveren.download_app.retrofit.ExtractorUtils;
import io.talveren.download_app.util.Constants;

import java.io.IOException;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemsCollector;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubePlaylistInfoItemExtractor;

/**
 * Reads the signed-in user's library (browse FElibrary): the gridPlaylistRenderer items of the
 * selected tab's grid, own playlists first, then the saved ones. onFetchPage must run before
 * getInitialPage; getPage needs only its Page.
 */
public class LibraryExtractor extends ListExtractor<PlaylistInfoItem> {
    /**
     * Set only by onFetchPage. getInitialPage reads it; getPage does not.
     */
    private JsonObject browseResponse;

    public LibraryExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        // Signed-in request: the library is the account's.
        browseResponse = ExtractorUtils.getBrowseResponse("FElibrary", getExtractorLocalization(),
                getExtractorContentCountry());
    }

    @Override
    public String getName() {
        // The title comes from app resources, not from the reply, so it is the same for any
        // account.
        return App.getAppContext().getString(R.string.saved_playlists);
    }

    @Override
    public InfoItemsPage<PlaylistInfoItem> getInitialPage() throws IOException, ExtractionException {
        // The service id comes from Constants, so the items are made with that id whatever service
        // the extractor was built with.
        final PlaylistInfoItemsCollector collector = new PlaylistInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // A missing step gives an empty array.
        final JsonArray items = ExtractorUtils.getSelectedTabSection(browseResponse)
                .getObject("gridRenderer")
                .getArray("items");
        // The next page is whatever collectPlaylistsFrom found among these items.
        return new InfoItemsPage<>(collector, collectPlaylistsFrom(collector, items));
    }

    @Override
    public InfoItemsPage<PlaylistInfoItem> getPage(final Page page) throws IOException, ExtractionException {
        final PlaylistInfoItemsCollector collector = new PlaylistInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // Continuation items are fetched from the page and the localization alone; browseResponse
        // is not used here, so no fetch has to come first.
        final JsonArray items = ExtractorUtils.getContinuationItems(page, getExtractorLocalization());
        return new InfoItemsPage<>(collector, collectPlaylistsFrom(collector, items));
    }

    /**
     * Commits the gridPlaylistRenderer items; returns the page that the trailing
     * continuationItemRenderer names, or null when there is none (the last page).
     */
    private Page collectPlaylistsFrom(final PlaylistInfoItemsCollector collector, final JsonArray items)
            throws IOException, ExtractionException {
        // Stays null unless a continuation item appears among the items.
        String continuation = null;
        for (final Object object : items) {
            // Entries that are not objects are skipped instead of failing the cast.
            if (!(object instanceof JsonObject)) {
                continue;
            }
            final JsonObject item = (JsonObject) object;
            if (item.has("gridPlaylistRenderer")) {
                collector.commit(new YoutubePlaylistInfoItemExtractor(item.getObject("gridPlaylistRenderer")));
            } else if (item.has("continuationItemRenderer")) {
                // Each continuation item overwrites the token, so the last one decides. If a step
                // of this path is missing, the token read here is null.
                continuation = item.getObject("continuationItemRenderer").getObject("continuationEndpoint")
                        .getObject("continuationCommand").getString("token");
            }
        }
        // No token means this was the last page, and returning null ends the paging.
        if (continuation == null) {
            return null;
        }
        return ExtractorUtils.getContinuationPage(continuation, getExtractorLocalization(),
                getExtractorContentCountry());
    }
}
