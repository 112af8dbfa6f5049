/*
 * Builds the history list info for a URL by creating a HistoryExtractor, fetching its first page,
 * and copying the name, items and next page into a new HistoryInfo. Later pages go through
 * getMoreItems, which makes a fresh extractor and calls getPage directly without fetching, relying
 * on the page's own URL and body.
 */
package io.talveren.download_app.fragments.library.history;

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

public final class HistoryInfo extends ListInfo<StreamInfoItem> {

    private HistoryInfo(final int serviceId,
                           final ListLinkHandler listUrlIdHandler,
                           final String name) {
        super(serviceId, listUrlIdHandler, name);

    }

    public static HistoryInfo getInfo(final String url)
            throws IOException, ExtractionException {
        // The service is resolved from the URL through NewPipe's service registry, which throws if
        // no service matches.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static HistoryInfo getInfo(final StreamingService service,
                                      final String url)
            throws IOException, ExtractionException {
        final HistoryExtractor extractor =
                new HistoryExtractor(service, YoutubeHistoryLinkHandleFactory.getInstance().fromUrl(url));
        // fetchPage must come before getInfo, since the initial page is read from the fetched
        // response.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                             final String url,
                                                             final Page page)
            throws IOException, ExtractionException {
        // There is no fetchPage here, because getPage needs only the Page and not the stored
        // browse response.
        return new HistoryExtractor(service, YoutubeHistoryLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
    }

    public static HistoryInfo getInfo(final HistoryExtractor extractor)
            throws ExtractionException {
        final HistoryInfo listInfo =
                new HistoryInfo(extractor.getServiceId(), extractor.getLinkHandler(),
                        extractor.getName());

        // getItemsPageOrLogError records a failure as an error on listInfo and returns an empty
        // page instead of throwing, so the info is still returned with no items.
        final ListExtractor.InfoItemsPage<StreamInfoItem> itemsPage =
                ExtractorHelper.getItemsPageOrLogError(listInfo, extractor);
        listInfo.setRelatedItems(itemsPage.getItems());
        listInfo.setNextPage(itemsPage.getNextPage());

        return listInfo;
    }
}
