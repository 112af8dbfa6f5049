/* Stand-in for the NewPipe extractor library (not served by any registry here): the first page of a search's results, and the pages after it. */
package org.schabi.newpipe.extractor.search;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeSearchExtractor;
import org.schabi.newpipe.extractor.utils.ExtractorHelper;

import java.io.IOException;

/**
 * Videos, channels and playlists found for a query, in the order the service gives them. The
 * only service is YouTube, so its search extractor is used.
 */
public class SearchInfo extends ListInfo<InfoItem> {
    private final String searchString;

    public SearchInfo(final int serviceId, final SearchQueryHandler queryHandler, final String searchString) {
        super(serviceId, queryHandler, searchString);
        this.searchString = searchString;
    }

    public String getSearchString() {
        return searchString;
    }

    /**
     * Sends the search; a failed request throws. Results that cannot be read are left out and
     * kept as errors on the info.
     */
    public static SearchInfo getInfo(final StreamingService service, final SearchQueryHandler queryHandler)
            throws IOException, ExtractionException {
        final YoutubeSearchExtractor extractor = new YoutubeSearchExtractor(service, queryHandler);
        extractor.fetchPage();
        final SearchInfo info = new SearchInfo(service.getServiceId(), queryHandler, extractor.getSearchString());
        final ListExtractor.InfoItemsPage<InfoItem> page = ExtractorHelper.getItemsPageOrLogError(info, extractor);
        info.setRelatedItems(page.getItems());
        info.setNextPage(page.getNextPage());
        return info;
    }

    /** The page of results after a page, from the Page that page gave as its next page. */
    public static ListExtractor.InfoItemsPage<InfoItem> getMoreItems(final StreamingService service,
                                                                     final SearchQueryHandler queryHandler,
                                                                     final Page page)
            throws IOException, ExtractionException {
        return new YoutubeSearchExtractor(service, queryHandler).getPage(page);
    }
}
