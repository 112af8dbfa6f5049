/*
 * Builds the home feed list info from a HomePageExtractor. The url entry points create and fetch
 * an extractor, and getInfo(extractor) copies its service id, link handler, name, first items and
 * next page into a new HomeInfo. Follow-up pages go through getMoreItems, which returns a raw
 * items page and does not touch any HomeInfo.
 */
package io.talveren.download_app.fragments.home;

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

public final class HomeInfo extends ListInfo<StreamInfoItem> {
    
    private HomeInfo(final int serviceId, final ListLinkHandler linkHandler, final String name) {
        super(serviceId, linkHandler, name);
    }

    public static HomeInfo getInfo(final String url) throws IOException, ExtractionException {
        // The service comes from the url, but the link handler below is always built by the
        // YouTube home factory.
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }

    public static HomeInfo getInfo(final StreamingService service,
                                    final String url) throws IOException, ExtractionException {
        HomePageExtractor extractor = new HomePageExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url));
        // Must run before getInfo(extractor), since the initial page is parsed from the response
        // this fetch stores.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                                           final String url,
                                                                           final Page page) throws IOException, ExtractionException {
        // A new extractor is used without fetchPage, because getPage posts the page's own body and
        // needs no earlier response.
        return new HomePageExtractor(service, YoutubeHomeLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
    }

    public static HomeInfo getInfo(final HomePageExtractor extractor) throws ExtractionException {
        HomeInfo info = new HomeInfo(extractor.getServiceId(), extractor.getLinkHandler(), extractor.getName());
        // Errors while reading the first page are logged on info rather than thrown.
        ListExtractor.InfoItemsPage<StreamInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }

}
