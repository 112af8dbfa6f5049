package io.talveren.download_app.fragments.subscription.feeds;

import java.io.IOException;

import javax.annotation.Nonnull;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

/**
 * List info for the subscriptions feed. The constructor is private; instances come only from
 * getInfo.
 */
public final class FeedsInfo extends ListInfo<StreamInfoItem> {
    private FeedsInfo(final int serviceId,
                      final ListLinkHandler linkHandler,
                      final String name) {
        super(serviceId, linkHandler, name);
    }

    /**
     * Get the FeedInfo
     *
     * @param url the url to get the info from
     * @return the info
     * @throws IOException        when the download fails
     * @throws ExtractionException when the extraction fails
     */
    @Nonnull
    public static FeedsInfo getInfo(final String url)
            throws IOException, ExtractionException {
        // The service is resolved from the URL, then the lookup goes on as in the overload below.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    /**
     * Get the FeedInfo from a {@link StreamingService}
     *
     * @param service the {@link StreamingService} to get the info from
     * @param url the url linked to the info to get
     * @return the info
     * @throws IOException        when the download fails
     * @throws ExtractionException when the extraction fails
     */
    @Nonnull
    public static FeedsInfo getInfo(final StreamingService service,
                                    final String url) throws IOException, ExtractionException {
        // The factory accepts any URL and always yields the subscriptions feed address, so url
        // matters only for choosing the service.
        FeedsExtractor extractor = new FeedsExtractor(service,
                YoutubeFeedsLinkHandleFactory.getInstance().fromUrl(url));
        // Must run before getInfo(extractor), because getName reads the response this call stores.
        extractor.fetchPage();
        return getInfo(extractor);
    }


    /**
     * Get the more items
     *
     * @param service the {@link StreamingService} to get the items from
     * @param url  its corresponding url (to know from which feed to get more items)
     * @param page the next page link
     * @return the page of items
     * @throws IOException        when the download fails
     * @throws ExtractionException when the extraction fails
     */
    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                                @Nonnull final String url,
                                                                @Nonnull final Page page)
            throws IOException, ExtractionException {
        // No fetchPage is needed here: getPage sends its own request from the page body and never
        // reads the initial response.
        return new FeedsExtractor(service, YoutubeFeedsLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
    }

    /**
     * Get the FeedInfo from a {@link FeedsExtractor}
     *
     * @param extractor the extractor where the info will be extracted with
     * @return the info
     * @throws ExtractionException when the extraction fails
     */
    @Nonnull
    public static FeedsInfo getInfo(final FeedsExtractor extractor) throws ExtractionException {
        // getName throws when no title is found, so a missing header fails the whole call.
        FeedsInfo info = new FeedsInfo(extractor.getServiceId(), extractor.getLinkHandler(), extractor.getName());
        // Item extraction errors are logged on info instead of aborting, so a valid name still
        // yields an info.
        ListExtractor.InfoItemsPage<StreamInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }
}
