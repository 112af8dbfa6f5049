package io.talveren.download_app.fragments.list.playlist;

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
 * A playlist page (also a private one, and watch later "WL", seen signed in): its title, owner,
 * video count and first page of videos, built from a PrivatePlaylistExtractor. getId is the
 * playlist id.
 */
public final class PrivatePlaylistInfo extends ListInfo<StreamInfoItem> {
    private String uploaderName;
    private long streamCount = -1;

    private PrivatePlaylistInfo(final int serviceId, final ListLinkHandler listUrlIdHandler, final String name) {
        super(serviceId, listUrlIdHandler, name);
    }

    public static PrivatePlaylistInfo getInfo(final StreamingService service, final String url)
            throws IOException, ExtractionException {
        final PrivatePlaylistExtractor extractor =
                new PrivatePlaylistExtractor(service, YoutubePlaylistLinkHandleFactory.getInstance().fromUrl(url));
        // getName and the items read the fetched page.
        extractor.fetchPage();
        return getInfo(extractor);
    }

    public static ListExtractor.InfoItemsPage<StreamInfoItem> getMoreItems(final StreamingService service,
                                                                           final String url,
                                                                           final Page page)
            throws IOException, ExtractionException {
        // getPage needs only the page's body, so the extractor is not fetched.
        return new PrivatePlaylistExtractor(service, YoutubePlaylistLinkHandleFactory.getInstance().fromUrl(url))
                .getPage(page);
    }

    /**
     * A failure to read the videos is recorded on the info, which then holds none; a failure to
     * read the title throws.
     */
    public static PrivatePlaylistInfo getInfo(final PrivatePlaylistExtractor extractor) throws ExtractionException {
        final PrivatePlaylistInfo info = new PrivatePlaylistInfo(extractor.getServiceId(),
                extractor.getLinkHandler(), extractor.getName());
        info.uploaderName = extractor.getUploaderName();
        info.streamCount = extractor.getStreamCount();
        final ListExtractor.InfoItemsPage<StreamInfoItem> itemsPage =
                ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());
        return info;
    }

    /** The owner's name; null when the page names none. */
    public String getUploaderName() {
        return uploaderName;
    }

    /** The number of videos the page states; -1 when it states none. */
    public long getStreamCount() {
        return streamCount;
    }
}
