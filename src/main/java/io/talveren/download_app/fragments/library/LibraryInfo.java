package io.talveren.download_app.fragments.library;

import java.io.IOException;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

/**
 * List info of the signed-in user's library: the own and the saved playlists, built from a
 * LibraryExtractor.
 */
public final class LibraryInfo extends ListInfo<PlaylistInfoItem> {

    private LibraryInfo(final int serviceId, final ListLinkHandler listUrlIdHandler, final String name) {
        super(serviceId, listUrlIdHandler, name);
    }

    public static LibraryInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final LibraryExtractor extractor =
                new LibraryExtractor(service, YoutubeLibraryLinkHandleFactory.getInstance().fromUrl(url));
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<PlaylistInfoItem> getMoreItems(final StreamingService service,
                                                                             final String url,
                                                                             final Page page)
            throws IOException, ExtractionException {
        // getPage needs only the page's body, so the extractor is not fetched.
        return new LibraryExtractor(service, YoutubeLibraryLinkHandleFactory.getInstance().fromUrl(url)).getPage(page);
    }

    /**
     * A failure to read the first page is recorded on the info, which then holds no items.
     */
    public static LibraryInfo getInfo(final LibraryExtractor extractor) throws ExtractionException {
        final LibraryInfo info = new LibraryInfo(extractor.getServiceId(), extractor.getLinkHandler(),
                extractor.getName());
        final ListExtractor.InfoItemsPage<PlaylistInfoItem> itemsPage =
                ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }
}
