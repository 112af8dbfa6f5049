package io.talveren.download_app.fragments.channel.videos;

import io.talveren.download_app.fragments.home.YoutubeHomeLinkHandleFactory;

import java.io.IOException;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

/**
 * Holds a channel's videos tab: its name, the first page of items and the next page.
 */
public final class ChannelVideosInfo extends ListInfo<StreamInfoItem> {

    private ChannelVideosInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static ChannelVideosInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        // The home factory keeps the channel URL as the original URL the extractor reads.
        final ChannelVideosExtractor extractor = new ChannelVideosExtractor(service,
                YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url));
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                                           final String url,
                                                                           final Page page)
            throws IOException, ExtractionException {
        // No fetchPage: getPage only posts the body stored in page.
        return new ChannelVideosExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
    }

    public static ChannelVideosInfo getInfo(final ChannelVideosExtractor extractor) throws ExtractionException {
        final ChannelVideosInfo info = new ChannelVideosInfo(extractor.getServiceId(),
                extractor.getLinkHandler(), extractor.getName());
        // An item failure is kept on info instead of being thrown.
        final ListExtractor.InfoItemsPage<StreamInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }
}
