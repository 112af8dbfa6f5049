/* Stand-in for the NewPipe extractor library (not served by any registry here): reads a channelRenderer / gridChannelRenderer. */
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.channel.ChannelInfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

import java.util.List;

/**
 * Reads one channel renderer object: title (simpleText or runs), channelId,
 * thumbnail.thumbnails, subscriberCountText ("1.2M subscribers"), videoCountText ("57 videos")
 * and ownerBadges (verified).
 */
public class YoutubeChannelInfoItemExtractor implements ChannelInfoItemExtractor {
    private final JsonObject channelInfoItem;

    public YoutubeChannelInfoItemExtractor(final JsonObject channelInfoItem) {
        this.channelInfoItem = channelInfoItem;
    }

    @Override
    public String getName() throws ParsingException {
        final String name = YoutubeParsingHelper.getTextAtKey(channelInfoItem, "title");
        if (name == null || name.isEmpty()) {
            throw new ParsingException("Could not get the channel name");
        }
        return name;
    }

    @Override
    public String getUrl() throws ParsingException {
        final String channelId = channelInfoItem.getString("channelId");
        if (channelId == null || channelId.isEmpty()) {
            throw new ParsingException("Could not get the channel id");
        }
        return "https://www.youtube.com/channel/" + channelId;
    }

    @Override
    public List<Image> getThumbnails() {
        return YoutubeParsingHelper.getImagesFromThumbnailsArray(
                channelInfoItem.getObject("thumbnail").getArray("thumbnails"));
    }

    @Override
    public long getSubscriberCount() {
        return YoutubeParsingHelper.getCountFromText(
                YoutubeParsingHelper.getTextAtKey(channelInfoItem, "subscriberCountText"));
    }

    @Override
    public long getStreamCount() {
        return YoutubeParsingHelper.getCountFromText(
                YoutubeParsingHelper.getTextAtKey(channelInfoItem, "videoCountText"));
    }

    @Override
    public boolean isVerified() {
        for (final Object badge : channelInfoItem.getArray("ownerBadges")) {
            if (badge instanceof JsonObject) {
                final String style = ((JsonObject) badge).getObject("metadataBadgeRenderer").getString("style");
                if ("BADGE_STYLE_TYPE_VERIFIED".equals(style) || "BADGE_STYLE_TYPE_VERIFIED_ARTIST".equals(style)) {
                    return true;
                }
            }
        }
        return false;
    }
}
