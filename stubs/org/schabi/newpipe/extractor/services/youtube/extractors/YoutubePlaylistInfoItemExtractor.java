/* Stand-in for the NewPipe extractor library (not served by any registry here): reads a playlistRenderer / gridPlaylistRenderer. */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

import java.util.List;

/**
 * Reads one playlist renderer object: title (simpleText or runs), playlistId,
 * thumbnail.thumbnails (or the first of thumbnails[]), the owner from the first run of
 * shortBylineText / longBylineText, and the video count from videoCount or videoCountText.
 */
public class YoutubePlaylistInfoItemExtractor implements PlaylistInfoItemExtractor {
    private final JsonObject playlistInfoItem;

    public YoutubePlaylistInfoItemExtractor(final JsonObject playlistInfoItem) {
        this.playlistInfoItem = playlistInfoItem;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextAtKey(playlistInfoItem, "title");
        if (name == null || name.isEmpty()) {
            throw new ParsingException("Could not get the playlist title");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String playlistId = playlistInfoItem.getString("playlistId");
        if (playlistId == null || playlistId.isEmpty()) {
            throw new ParsingException("Could not get the playlist id");
        }
        return "https://www.youtube.com/playlist?list=" + playlistId;
    }

    @Override
    public List<Image> getThumbnails() {
        JsonObject thumbnail = playlistInfoItem.getObject("thumbnail");
        if (thumbnail.getArray("thumbnails").isEmpty()) {
            thumbnail = playlistInfoItem.getArray("thumbnails").getObject(0);
        }
        return YoutubeParsingHelper.getImagesFromThumbnailsArray(thumbnail.getArray("thumbnails"));
    }

    /**
     * Only the owner's name is read here. The library's playlist extractor also gives the owner's
     * channel URL and verified state.
     */
    @Override
    public String getUploaderName() throws ParsingException {
        String name = YoutubeParsingHelper.getTextAtKey(playlistInfoItem, "shortBylineText");
        if (name == null) {
            name = YoutubeParsingHelper.getTextAtKey(playlistInfoItem, "longBylineText");
        }
        if (name == null) {
            throw new ParsingException("Could not get the playlist owner");
        }
        return name;
    }

    @Override
    public long getStreamCount() {
        final long count = YoutubeParsingHelper.getCountFromText(
                YoutubeParsingHelper.getTextAtKey(playlistInfoItem, "videoCount"));
        return count >= 0 ? count : YoutubeParsingHelper.getCountFromText(
                YoutubeParsingHelper.getTextAtKey(playlistInfoItem, "videoCountText"));
    }
}
