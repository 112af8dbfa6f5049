/* Stand-in for the NewPipe extractor library (not served by any registry here): a video's details and playable address, read from the InnerTube player and next answers. */
package org.schabi.newpipe.extractor.stream;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ContentNotAvailableException;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StreamInfo extends Info {
    /** The 11-character id of watch?v=, youtu.be/, /shorts/, /live/ and /embed/ URLs. */
    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:[?&]v=|youtu\\.be/|/shorts/|/live/|/embed/)([A-Za-z0-9_-]{11})(?![A-Za-z0-9_-])");

    private String uploaderName;
    private String uploaderUrl;
    private List<Image> uploaderAvatars = Collections.emptyList();
    private long uploaderSubscriberCount = -1;
    private long viewCount = -1;
    private String description = "";
    private String textualUploadDate;
    private List<Image> thumbnails = Collections.emptyList();
    private String mediaUrl;
    private String playbackTrackingUrl;

    private StreamInfo(final int serviceId, final LinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    /**
     * Asks the player endpoint for the video of the URL (details, the playable address of its
     * first format, the playback stats address) and the next endpoint for what the watch page
     * shows (uploader with avatar and subscribers, full description, date).
     *
     * @throws ContentNotAvailableException when the player answer says the video is not playable
     */
    public static StreamInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final Matcher matcher = VIDEO_ID.matcher(url == null ? "" : url);
        if (!matcher.find()) {
            throw new ParsingException("Not a video URL: " + url);
        }
        final String videoId = matcher.group(1);

        final JsonObject player = post(service, "player", videoId);
        final JsonObject playability = player.getObject("playabilityStatus");
        if (!"OK".equals(playability.getString("status"))) {
            final String reason = playability.getString("reason");
            throw new ContentNotAvailableException(reason == null ? "The video is not playable" : reason);
        }
        final JsonObject details = player.getObject("videoDetails");
        final String title = details.getString("title");
        if (title == null || title.isEmpty()) {
            throw new ParsingException("Could not get the video title");
        }

        final StreamInfo info = new StreamInfo(service.getServiceId(),
                new LinkHandler(url, "https://www.youtube.com/watch?v=" + videoId, videoId), title);
        info.uploaderName = details.getString("author");
        final String channelId = details.getString("channelId");
        info.uploaderUrl = channelId == null ? null : "https://www.youtube.com/channel/" + channelId;
        info.viewCount = parseLong(details.getString("viewCount"));
        info.description = details.getString("shortDescription", "");
        info.thumbnails = YoutubeParsingHelper.getImagesFromThumbnailsArray(
                details.getObject("thumbnail").getArray("thumbnails"));
        info.mediaUrl = firstFormatUrl(player.getObject("streamingData"));
        if (info.mediaUrl == null) {
            throw new ContentNotAvailableException("The video has no playable format");
        }
        info.playbackTrackingUrl = player.getObject("playbackTracking")
                .getObject("videostatsPlaybackUrl").getString("baseUrl");

        readWatchPage(info, post(service, "next", videoId));
        return info;
    }

    private static JsonObject post(final StreamingService service, final String endpoint, final String videoId)
            throws IOException, ExtractionException {
        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                        service.getLocalization(), service.getContentCountry())
                .value("videoId", videoId)
                .done()).getBytes(StandardCharsets.UTF_8);
        return YoutubeParsingHelper.getJsonPostResponse(endpoint, body, service.getLocalization());
    }

    /** The url of the first format (video and audio together) that has one, else of an adaptive one. */
    private static String firstFormatUrl(final JsonObject streamingData) {
        for (final String key : new String[]{"formats", "adaptiveFormats"}) {
            final JsonArray formats = streamingData.getArray(key);
            for (final Object format : formats) {
                if (format instanceof JsonObject) {
                    final String url = ((JsonObject) format).getString("url");
                    if (url != null && !url.isEmpty()) {
                        return url;
                    }
                }
            }
        }
        return null;
    }

    /**
     * twoColumnWatchNextResults: videoPrimaryInfoRenderer (dateText) and
     * videoSecondaryInfoRenderer (owner.videoOwnerRenderer, attributedDescription); what is
     * missing there keeps the player answer's value.
     */
    private static void readWatchPage(final StreamInfo info, final JsonObject next) {
        final JsonArray contents = next.getObject("contents").getObject("twoColumnWatchNextResults")
                .getObject("results").getObject("results").getArray("contents");
        for (final Object content : contents) {
            if (!(content instanceof JsonObject)) {
                continue;
            }
            final JsonObject primary = ((JsonObject) content).getObject("videoPrimaryInfoRenderer");
            if (!primary.isEmpty()) {
                info.textualUploadDate = YoutubeParsingHelper.getTextAtKey(primary, "dateText");
            }
            final JsonObject secondary = ((JsonObject) content).getObject("videoSecondaryInfoRenderer");
            if (secondary.isEmpty()) {
                continue;
            }
            final JsonObject owner = secondary.getObject("owner").getObject("videoOwnerRenderer");
            final String ownerName = YoutubeParsingHelper.getTextAtKey(owner, "title");
            if (ownerName != null && !ownerName.isEmpty()) {
                info.uploaderName = ownerName;
            }
            final String channelId = owner.getObject("navigationEndpoint").getObject("browseEndpoint")
                    .getString("browseId");
            if (channelId != null && !channelId.isEmpty()) {
                info.uploaderUrl = "https://www.youtube.com/channel/" + channelId;
            }
            info.uploaderAvatars = YoutubeParsingHelper.getImagesFromThumbnailsArray(
                    owner.getObject("thumbnail").getArray("thumbnails"));
            info.uploaderSubscriberCount = YoutubeParsingHelper.getCountFromText(
                    YoutubeParsingHelper.getTextAtKey(owner, "subscriberCountText"));
            final String fullDescription = secondary.getObject("attributedDescription").getString("content");
            if (fullDescription != null && !fullDescription.isEmpty()) {
                info.description = fullDescription;
            }
        }
    }

    private static long parseLong(final String value) {
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (final NumberFormatException e) {
            return -1;
        }
    }

    public String getUploaderName() {
        return uploaderName;
    }

    /** "https://www.youtube.com/channel/UC..."; null when unknown. */
    public String getUploaderUrl() {
        return uploaderUrl;
    }

    public List<Image> getUploaderAvatars() {
        return uploaderAvatars;
    }

    /** -1 when unknown. */
    public long getUploaderSubscriberCount() {
        return uploaderSubscriberCount;
    }

    /** -1 when unknown. */
    public long getViewCount() {
        return viewCount;
    }

    /** The plain-text description; "" when there is none. */
    public String getDescription() {
        return description;
    }

    /** The date as the watch page writes it ("Dec 10, 2026"); null when unknown. */
    public String getTextualUploadDate() {
        return textualUploadDate;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }

    /** The address of the playable media (video and audio in one file). */
    public String getMediaUrl() {
        return mediaUrl;
    }

    /**
     * The address the player pings when playback starts; with the signed-in user's cookie the
     * service records the video in the watch history. Null when the answer has none.
     */
    public String getPlaybackTrackingUrl() {
        return playbackTrackingUrl;
    }
}
