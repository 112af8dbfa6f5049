package io.talveren.download_app.fragments.list.playlist;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import io.talveren.download_app.retrofit.ExtractorUtils;
import io.talveren.download_app.util.Constants;

import java.io.IOException;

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
 * Reads a playlist page (browse "VL" + id) with the signed-in user's headers, so private
 * playlists and watch later can be read: header.playlistHeaderRenderer (title, ownerText,
 * numVideosText) and the playlistVideoRenderer items of the playlistVideoListRenderer, a
 * continuationItemRenderer at their end when more follow. onFetchPage must run before getName,
 * the header getters and getInitialPage; getPage needs only its Page.
 */
public class PrivatePlaylistExtractor extends ListExtractor<StreamInfoItem> {
    private JsonObject browseResponse;

    public PrivatePlaylistExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(final Downloader downloader) throws IOException, ExtractionException {
        browseResponse = ExtractorUtils.getBrowseResponse("VL" + getLinkHandler().getId(),
                getExtractorLocalization(), getExtractorContentCountry());
    }

    private JsonObject getHeader() {
        return browseResponse.getObject("header").getObject("playlistHeaderRenderer");
    }

    @Override
    public String getName() throws ParsingException {
        String name = YoutubeParsingHelper.getTextAtKey(getHeader(), "title");
        if (Utils.isNullOrEmpty(name)) {
            name = browseResponse.getObject("metadata").getObject("playlistMetadataRenderer").getString("title");
        }
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get the playlist's title");
        }
        return name;
    }

    /** The owner's name (first run of ownerText); null when there is none. */
    public String getUploaderName() {
        return YoutubeParsingHelper.getTextAtKey(getHeader(), "ownerText");
    }

    /** The count numVideosText starts with ("12 videos" = 12); -1 when there is none. */
    public long getStreamCount() {
        return YoutubeParsingHelper.getCountFromText(YoutubeParsingHelper.getTextAtKey(getHeader(), "numVideosText"));
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getInitialPage() throws IOException, ExtractionException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        // A missing step gives an empty array.
        final JsonArray videos = ExtractorUtils.getSelectedTabSection(browseResponse)
                .getObject("playlistVideoListRenderer")
                .getArray("contents");
        return new InfoItemsPage<>(collector, collectVideosFrom(collector, videos));
    }

    @Override
    public InfoItemsPage<StreamInfoItem> getPage(final Page page) throws IOException, ExtractionException {
        final StreamInfoItemsCollector collector = new StreamInfoItemsCollector(Constants.YOUTUBE_SERVICE_ID);
        final JsonArray videos = ExtractorUtils.getContinuationItems(page, getExtractorLocalization());
        return new InfoItemsPage<>(collector, collectVideosFrom(collector, videos));
    }

    /**
     * Commits the playlistVideoRenderer items (a videoRenderer with index and setVideoId); returns
     * the page the trailing continuationItemRenderer names, or null on the last page.
     */
    private Page collectVideosFrom(final StreamInfoItemsCollector collector, final JsonArray videos)
            throws IOException, ExtractionException {
        String continuation = null;
        for (final Object object : videos) {
            if (!(object instanceof JsonObject)) {
                continue;
            }
            final JsonObject video = (JsonObject) object;
            if (video.has("playlistVideoRenderer")) {
                collector.commit(new YoutubeStreamInfoItemExtractor(video.getObject("playlistVideoRenderer"),
                        getTimeAgoParser()));
            } else if (video.has("continuationItemRenderer")) {
                continuation = video.getObject("continuationItemRenderer").getObject("continuationEndpoint")
                        .getObject("continuationCommand").getString("token");
            }
        }
        if (continuation == null) {
            return null;
        }
        return ExtractorUtils.getContinuationPage(continuation, getExtractorLocalization(),
                getExtractorContentCountry());
    }
}
