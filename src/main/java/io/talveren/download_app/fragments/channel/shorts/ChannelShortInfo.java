/*
 * Builds a ChannelShortInfo for a channel URL. It resolves the URL with
 * YoutubeHomeLinkHandleFactory, fetches through ChannelShortsExtractor and copies the extractor's
 * name, first shorts and next page. getMoreItems serves later pages by calling getPage on a fresh,
 * unfetched extractor, because the Page body alone carries the continuation request.
 */
package io.talveren.download_app.fragments.channel.shorts;

import io.talveren.download_app.fragments.home.YoutubeHomeLinkHandleFactory;

import java.io.IOException;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class ChannelShortInfo extends ListInfo<StreamInfoItem> {

    private ChannelShortInfo(
            final int serviceId,
            final ListLinkHandler listUrlIdHandler,
            final String name) {
        super(serviceId, listUrlIdHandler, name);
    }

    /**
     * The service is looked up by NewPipe from the URL.
     */
    public static ChannelShortInfo getInfo(final String url) throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static ChannelShortInfo getInfo(final StreamingService service,
                                         final String url) throws IOException, ExtractionException {
        final ChannelShortsExtractor extractor = new ChannelShortsExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url));
        // The fetch has to happen before getInfo(extractor), because getName reads the stored
        // browse response and throws if the header has no title.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                                             final String url,
                                                                             final Page nextPage)
            throws IOException, ExtractionException {
        return new ChannelShortsExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url)).getPage(nextPage);
    }

    /**
     * A failure in getName propagates to the caller. A failure while loading the first page is
     * logged into info's errors by getItemsPageOrLogError, so info is returned possibly without
     * items or a next page.
     */
    public static ChannelShortInfo getInfo(final ChannelShortsExtractor extractor) throws ExtractionException {
        final ChannelShortInfo info = new ChannelShortInfo(extractor.getServiceId(),
                extractor.getLinkHandler(), extractor.getName());
        ListExtractor.InfoItemsPage<StreamInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());

        return info;
    }
}
