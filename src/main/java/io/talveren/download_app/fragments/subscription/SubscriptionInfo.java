/*
 * Builds a list result of channel items for a subscriptions feed. getInfo(url) picks the service
 * from the URL and delegates to getInfo(service, url). That method makes an extractor whose link
 * handler comes from the subscription factory, fetches its page, and hands it to
 * getInfo(extractor). This last step copies the service id, link handler and name, then stores the
 * first page's items and the pointer to the next page. getMoreItems builds a new extractor and
 * asks it directly for a given page.
 */
package io.talveren.download_app.fragments.subscription;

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

public final class SubscriptionInfo
        extends ListInfo<ChannelInfoItem> {

    private SubscriptionInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static SubscriptionInfo getInfo(final String url)
            throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static SubscriptionInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final SubscriptionExtractor extractor =
                new SubscriptionExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url));
        // The page must be fetched before getInfo(extractor) reads the name and items.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<ChannelInfoItem> getMoreItems(final StreamingService service,
                                                              final String url, final Page page)
            throws ExtractionException {
        return new SubscriptionExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
    }

    public static SubscriptionInfo getInfo(final SubscriptionExtractor extractor)
            throws ExtractionException {
        final SubscriptionInfo info = new SubscriptionInfo(
                extractor.getServiceId(), extractor.getLinkHandler(), extractor.getName());
        // Extraction errors are recorded on info, and an empty page comes back instead of an
        // exception.
        ListExtractor.InfoItemsPage<ChannelInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }
}
