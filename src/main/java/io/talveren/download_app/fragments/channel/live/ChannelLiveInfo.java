/*
 * Builds a live-streams list result from ChannelLiveExtractor. The URL overloads resolve the
 * service and build an extractor through the home link handler factory. They fetch the first page
 * before getInfo(extractor) reads its name and initial items. getMoreItems builds a new extractor
 * and requests a continuation page without fetching, since getPage uses only the Page's stored
 * body.
 */
package io.talveren.download_app.fragments.channel.live;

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

public final class ChannelLiveInfo extends ListInfo<StreamInfoItem> {

    private ChannelLiveInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static ChannelLiveInfo getInfo(final String url)
            throws IOException, ExtractionException {
        // Finds the service from the URL and hands off to the service-specific overload.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static ChannelLiveInfo getInfo(final StreamingService service,
                                          final String url)
            throws IOException, ExtractionException {
        final ChannelLiveExtractor extractor = new ChannelLiveExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url));
        // Must run before getInfo(extractor), because getName and getInitialPage read the response
        // this stores.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                             final String url,
                                                             final Page page)
            throws IOException, ExtractionException {
        return new ChannelLiveExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
    }

    public static ChannelLiveInfo getInfo(final ChannelLiveExtractor extractor)
            throws ExtractionException {
        // getName throws when the response header has no usable title, so no info object is
        // created then.
        final ChannelLiveInfo info = new ChannelLiveInfo(extractor.getServiceId(),
                extractor.getLinkHandler(),
                extractor.getName());

        // A failure while loading the initial page is recorded on info by the helper rather than
        // thrown. The items and next page then come from whatever page it returns.
        final ListExtractor.InfoItemsPage<StreamInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);

        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }
}
