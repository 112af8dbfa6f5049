/* Stand-in for the NewPipe extractor library (not served by any registry here): a channel's header (name, subscribers, avatars, banners). */
package org.schabi.newpipe.extractor.channel;

import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonWriter;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChannelInfo extends Info {
    private static final Pattern CHANNEL_ID = Pattern.compile("/channel/([A-Za-z0-9_-]+)");

    private long subscriberCount = -1;
    private List<Image> avatars;
    private List<Image> banners;

    private ChannelInfo(final int serviceId, final LinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    /**
     * Browses the channel of a .../channel/UC... URL and reads header.c4TabbedHeaderRenderer
     * (title, avatar, banner, subscriberCountText), falling back to
     * metadata.channelMetadataRenderer (title, avatar).
     */
    public static ChannelInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        // Only /channel/<id> URLs are accepted. The library's channel link handling also resolves
        // @handle, /c/ and /user/ links.
        final Matcher matcher = CHANNEL_ID.matcher(url == null ? "" : url);
        if (!matcher.find()) {
            throw new ParsingException("Not a channel URL: " + url);
        }
        final String channelId = matcher.group(1);

        final byte[] body = JsonWriter.string(YoutubeParsingHelper.prepareDesktopJsonBuilder(
                        service.getLocalization(), service.getContentCountry())
                .value("browseId", channelId)
                .done()).getBytes(StandardCharsets.UTF_8);
        // This is one direct browse request. The library builds ChannelInfo through a channel
        // extractor obtained from the service.
        final JsonObject response = YoutubeParsingHelper.getJsonPostResponse("browse", body,
                service.getLocalization());

        final JsonObject header = response.getObject("header").getObject("c4TabbedHeaderRenderer");
        final JsonObject metadata = response.getObject("metadata").getObject("channelMetadataRenderer");
        String name = YoutubeParsingHelper.getTextAtKey(header, "title");
        if (name == null || name.isEmpty()) {
            name = metadata.getString("title");
        }
        if (name == null || name.isEmpty()) {
            throw new ParsingException("Could not get the channel name");
        }

        final String canonicalUrl = "https://www.youtube.com/channel/" + channelId;
        final ChannelInfo info = new ChannelInfo(service.getServiceId(),
                new LinkHandler(url, canonicalUrl, channelId), name);
        info.subscriberCount = YoutubeParsingHelper.getCountFromText(
                YoutubeParsingHelper.getTextAtKey(header, "subscriberCountText"));
        info.avatars = YoutubeParsingHelper.getImagesFromThumbnailsArray(
                header.getObject("avatar").getArray("thumbnails"));
        if (info.avatars.isEmpty()) {
            info.avatars = YoutubeParsingHelper.getImagesFromThumbnailsArray(
                    metadata.getObject("avatar").getArray("thumbnails"));
        }
        info.banners = YoutubeParsingHelper.getImagesFromThumbnailsArray(
                header.getObject("banner").getArray("thumbnails"));
        return info;
    }

    /** -1 when unknown. */
    public long getSubscriberCount() {
        return subscriberCount;
    }

    public List<Image> getAvatars() {
        return avatars;
    }

    public List<Image> getBanners() {
        return banners;
    }
}
