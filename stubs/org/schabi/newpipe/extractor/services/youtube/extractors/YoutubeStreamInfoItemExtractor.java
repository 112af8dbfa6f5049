/* Stand-in for the NewPipe extractor library (not served by any registry here): reads a videoRenderer / gridVideoRenderer / compactVideoRenderer. */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.stream.StreamInfoItemExtractor;
import org.schabi.newpipe.extractor.stream.StreamType;

import java.util.List;

/**
 * Reads one video renderer object: title (simpleText or runs), videoId, thumbnail.thumbnails,
 * lengthText "h:mm:ss", viewCountText, publishedTimeText, and the uploader from the first run of
 * ownerText / shortBylineText / longBylineText (its browseEndpoint.browseId is the channel id).
 */
public class YoutubeStreamInfoItemExtractor implements StreamInfoItemExtractor {
    private final JsonObject videoInfo;
    private final TimeAgoParser timeAgoParser;

    /**
     * @param timeAgoParser reads publishedTimeText; null leaves the upload date unset
     */
    public YoutubeStreamInfoItemExtractor(final JsonObject videoInfoItem, final TimeAgoParser timeAgoParser) {
        this.videoInfo = videoInfoItem;
        this.timeAgoParser = timeAgoParser;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextAtKey(videoInfo, "title");
        if (name == null || name.isEmpty()) {
            throw new ParsingException("Could not get the video title");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String videoId = videoInfo.getString("videoId");
        if (videoId == null || videoId.isEmpty()) {
            throw new ParsingException("Could not get the video id");
        }
        return "https://www.youtube.com/watch?v=" + videoId;
    }

    @Override
    public List<Image> getThumbnails() {
        return YoutubeParsingHelper.getImagesFromThumbnailsArray(
                videoInfo.getObject("thumbnail").getArray("thumbnails"));
    }

    /** LIVE_STREAM when a badge or the time overlay says live, else VIDEO_STREAM. */
    @Override
    public StreamType getStreamType() {
        for (final Object badge : videoInfo.getArray("badges")) {
            if (badge instanceof JsonObject && "BADGE_STYLE_TYPE_LIVE_NOW".equals(
                    ((JsonObject) badge).getObject("metadataBadgeRenderer").getString("style"))) {
                return StreamType.LIVE_STREAM;
            }
        }
        return "LIVE".equals(getTimeStatusOverlay().getString("style"))
                ? StreamType.LIVE_STREAM : StreamType.VIDEO_STREAM;
    }

    /** From lengthText, else from the time overlay on the thumbnail; -1 when neither is a duration. */
    @Override
    public long getDuration() {
        String text = YoutubeParsingHelper.getTextAtKey(videoInfo, "lengthText");
        if (text == null) {
            text = YoutubeParsingHelper.getTextAtKey(getTimeStatusOverlay(), "text");
        }
        return YoutubeParsingHelper.getDurationFromText(text);
    }

    @Override
    public long getViewCount() {
        return YoutubeParsingHelper.getCountFromText(YoutubeParsingHelper.getTextAtKey(videoInfo, "viewCountText"));
    }

    @Override
    public String getUploaderName() {
        return YoutubeParsingHelper.getTextFromObject(getBylineText());
    }

    @Override
    public String getUploaderUrl() {
        return YoutubeParsingHelper.getChannelUrlFromRuns(getBylineText());
    }

    @Override
    public List<Image> getUploaderAvatars() {
        return YoutubeParsingHelper.getImagesFromThumbnailsArray(videoInfo
                .getObject("channelThumbnailSupportedRenderers").getObject("channelThumbnailWithLinkRenderer")
                .getObject("thumbnail").getArray("thumbnails"));
    }

    @Override
    public String getTextualUploadDate() {
        return YoutubeParsingHelper.getTextAtKey(videoInfo, "publishedTimeText");
    }

    @Override
    public DateWrapper getUploadDate() throws ParsingException {
        final String textualUploadDate = getTextualUploadDate();
        if (textualUploadDate == null || timeAgoParser == null) {
            return null;
        }
        return timeAgoParser.parse(textualUploadDate);
    }

    /** The first of ownerText, shortBylineText, longBylineText that has runs (empty if none). */
    private JsonObject getBylineText() {
        for (final String key : new String[]{"ownerText", "shortBylineText", "longBylineText"}) {
            final JsonObject text = videoInfo.getObject(key);
            if (!text.getArray("runs").isEmpty()) {
                return text;
            }
        }
        return new JsonObject();
    }

    private JsonObject getTimeStatusOverlay() {
        for (final Object overlay : videoInfo.getArray("thumbnailOverlays")) {
            if (overlay instanceof JsonObject
                    && ((JsonObject) overlay).has("thumbnailOverlayTimeStatusRenderer")) {
                return ((JsonObject) overlay).getObject("thumbnailOverlayTimeStatusRenderer");
            }
        }
        return new JsonObject();
    }
}
