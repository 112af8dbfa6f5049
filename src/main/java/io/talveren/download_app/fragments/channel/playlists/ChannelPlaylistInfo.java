/*
 * Builds a ChannelPlaylistInfo for a channel URL. It resolves the URL through
 * YoutubeSubscriptionLinkHandleFactory, fetches with ChannelPlaylistExtractor and copies the
 * extractor's name, first items and next page. getMoreItems loads later pages by creating a fresh
 * extractor and calling getPage without fetchPage, since a continuation request is fully described
 * by the Page body.
 */
package io.talveren.download_app.fragments.channel.playlists;

import io.talveren.download_app.fragments.subscription.YoutubeSubscriptionLinkHandleFactory;

import java.io.IOException;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

public final class ChannelPlaylistInfo extends ListInfo<PlaylistInfoItem> {

    private ChannelPlaylistInfo(final int serviceId, final ListLinkHandler listUrlIdHandler, final String name) {
        super(serviceId, listUrlIdHandler, name);
    }

    /**
     * NewPipe picks the streaming service from the URL itself.
     */
    public static ChannelPlaylistInfo getInfo(final String url) throws IOException, ExtractionException {
        return getInfo(NewPipe.getServiceByUrl(url), url);
    }
    public static ChannelPlaylistInfo getInfo(final StreamingService service,
                                            final String url) throws IOException, ExtractionException {
        final ChannelPlaylistExtractor extractor = new ChannelPlaylistExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url));
        // fetchPage must come before getInfo(extractor), because getName and the initial page both
        // read the stored browse response.
        extractor.fetchPage();
        return getInfo(extractor);
    }
    public static ListExtractor.InfoItemsPage<PlaylistInfoItem> getMoreItems(final StreamingService service,
                                                                             final String url,
                                                                             final Page nextPage)
            throws ExtractionException, IOException {
        return new ChannelPlaylistExtractor(service, YoutubeSubscriptionLinkHandleFactory.getInstance().fromUrl(url)).getPage(nextPage);
    }

    /**
     * If getName fails, the exception leaves this method. Errors while loading the first page are
     * instead recorded on info by getItemsPageOrLogError, and info is still returned.
     */
    public static ChannelPlaylistInfo getInfo(final ChannelPlaylistExtractor extractor) throws ExtractionException {
        final ChannelPlaylistInfo info = new ChannelPlaylistInfo(extractor.getServiceId(),
                extractor.getLinkHandler(), extractor.getName());
        // On a logged error this page can be empty, so info may end up with no items and no next
        // page.
        ListExtractor.InfoItemsPage<PlaylistInfoItem> itemsPage = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(itemsPage.getItems());
        info.setNextPage(itemsPage.getNextPage());

        return info;
    }
}
