/*
 * Builds a sub-channel list result from SubChannelExtractor. The URL overloads resolve the service
 * and create an extractor through the subscription link handler factory. They fetch its first page
 * before getInfo(extractor) reads the name and initial items. getMoreItems instead builds a fresh
 * extractor and asks it for a continuation page without fetching, which works because getPage only
 * needs the page's stored request body.
 */
package io.talveren.download_app.fragments.channel.channels;

import io.talveren.download_app.fragments.subscription.YoutubeSubscriptionLinkHandleFactory;

import java.io.IOException;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class SubChannelInfo extends ListInfo<ChannelInfoItem> {

    private SubChannelInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static SubChannelInfo getInfo(final String url)
            throws IOException, ExtractionException {
        // Resolves the service from the URL itself, then delegates to the service-specific
        // overload.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static SubChannelInfo getInfo(final StreamingService service,
                                         final String url)
            throws IOException, ExtractionException {
        final SubChannelExtractor extractor = new SubChannelExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url));
        // fetchPage must come before getInfo(extractor), because getName and getInitialPage read
        // the stored browse response.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<ChannelInfoItem> getMoreItems(final StreamingService service,
            final String url,
            final Page page)
            throws ExtractionException, IOException {
        return new SubChannelExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
    }

    public static SubChannelInfo getInfo(final SubChannelExtractor extractor)
            throws ExtractionException {
        // getName throws a ParsingException when no title is found, so no info object is built in
        // that case.
        final SubChannelInfo info = new SubChannelInfo(extractor.getServiceId(),
                extractor.getLinkHandler(),
                extractor.getName());

        // The helper records a failure while loading the initial page on info, instead of
        // propagating it. Items and nextPage are then copied from whatever page it returns.
        final ListExtractor.InfoItemsPage<ChannelInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);

        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }
}
