/*
 * Adapts one grid playlist JSON object to the extractor library's playlist item interface, reading
 * each field from the stored object when asked. Name and URL throw ParsingException when their
 * value is missing or empty; the uploader name is passed in because the object does not carry it.
 */
package io.talveren.download_app.fragments.channel.playlists;

import com.grack.nanojson.JsonObject;

import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads one playlist of a channel's playlists tab from its gridPlaylistRenderer: playlistId,
 * title, thumbnail.thumbnails and the video count (videoCountText, else videoCountShortText).
 * The uploader is the channel whose tab it is.
 */
public class ChannelPlaylistInfoItemExtractor implements PlaylistInfoItemExtractor {
    private final JsonObject gridPlaylistRenderer;
    private final String uploaderName;

    public ChannelPlaylistInfoItemExtractor(JsonObject gridPlaylistRenderer, String uploaderName) {
        this.gridPlaylistRenderer = gridPlaylistRenderer;
        this.uploaderName = uploaderName;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextAtKey(gridPlaylistRenderer, "title");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get the playlist's title");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        // The URL is built from the id alone; an id "PL123" becomes the playlist page address with
        // list=PL123.
        final String playlistId = gridPlaylistRenderer.getString("playlistId");
        if (Utils.isNullOrEmpty(playlistId)) {
            throw new ParsingException("Could not get the playlist's id");
        }
        return "https://www.youtube.com/playlist?list=" + playlistId;
    }

    @Override
    public List<Image> getThumbnails() {
        // Thumbnails come only from thumbnail.thumbnails, converted by the library helper into
        // Image objects.
        return YoutubeParsingHelper.getImagesFromThumbnailsArray(
                gridPlaylistRenderer.getObject("thumbnail").getArray("thumbnails"));
    }

    @Override
    public String getUploaderName() {
        return uploaderName;
    }

    @Override
    public long getStreamCount() {
        // The long text is tried first and the short one only when the long one is absent; if both
        // are absent, null is passed on to getCountFromText.
        String count = YoutubeParsingHelper.getTextAtKey(gridPlaylistRenderer, "videoCountText");
        if (count == null) {
            count = YoutubeParsingHelper.getTextAtKey(gridPlaylistRenderer, "videoCountShortText");
        }
        return YoutubeParsingHelper.getCountFromText(count);
    }
}
