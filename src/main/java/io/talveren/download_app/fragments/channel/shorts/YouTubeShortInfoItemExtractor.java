/*
 * Adapts one reel JSON object to the library's stream item interface, so shorts are listed like
 * videos. Title and URL throw ParsingException when missing or empty, and the view count is parsed
 * from its text; length, uploader and date methods return fixed values without reading the object.
 */
package io.talveren.download_app.fragments.channel.shorts;

import com.grack.nanojson.JsonObject;

import java.util.List;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamType;
import org.schabi.newpipe.extractor.utils.Utils;

/**
 * Reads one short of a channel's shorts tab from its reelItemRenderer: videoId, headline,
 * thumbnail.thumbnails and viewCountText. A reel carries no length, uploader or date.
 */
public class YouTubeShortInfoItemExtractor implements StreamInfoItemExtractor {
    private final JsonObject reelItemRenderer;

    public YouTubeShortInfoItemExtractor(JsonObject reelItemRenderer) {
        this.reelItemRenderer = reelItemRenderer;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextAtKey(reelItemRenderer, "headline");
        if (Utils.isNullOrEmpty(name)) {
            throw new ParsingException("Could not get the short's title");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String videoId = reelItemRenderer.getString("videoId");
        if (Utils.isNullOrEmpty(videoId)) {
            throw new ParsingException("Could not get the short's video id");
        }
        // A short opens through the regular watch address, with its video id as the v parameter.
        return "https://www.youtube.com/watch?v=" + videoId;
    }

    @Override
    public List<Image> getThumbnails() {
        return YoutubeParsingHelper.getImagesFromThumbnailsArray(
                reelItemRenderer.getObject("thumbnail").getArray("thumbnails"));
    }

    @Override
    public StreamType getStreamType() {
        // Every reel is reported as a plain video stream, never as live or audio.
        return StreamType.VIDEO_STREAM;
    }

    @Override
    public long getDuration() {
        // Returns -1 for every short instead of a measured length.
        return -1;
    }

    @Override
    public long getViewCount() {
        // When viewCountText is absent, the null text is handed on to getCountFromText.
        return YoutubeParsingHelper.getCountFromText(YoutubeParsingHelper.getTextAtKey(reelItemRenderer, "viewCountText"));
    }

    @Override
    public String getUploaderName() {
        return null;
    }

    @Override
    public String getUploaderUrl() {
        return null;
    }

    @Override
    public String getTextualUploadDate() {
        return null;
    }

    @Override
    public DateWrapper getUploadDate() {
        return null;
    }
}
