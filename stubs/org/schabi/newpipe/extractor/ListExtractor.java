/* Stand-in for the NewPipe extractor library (not served by any registry here): an extractor of a paged list of items. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public abstract class ListExtractor<R extends InfoItem> extends Extractor {

    protected ListExtractor(final StreamingService service, final ListLinkHandler linkHandler) {
        super(service, linkHandler);
    }

    /** The first page; needs fetchPage to have run. */
    public abstract InfoItemsPage<R> getInitialPage() throws IOException, ExtractionException;

    /** A following page, from the Page a previous page returned as next page. */
    public abstract InfoItemsPage<R> getPage(Page page) throws IOException, ExtractionException;

    @Override
    public ListLinkHandler getLinkHandler() {
        return (ListLinkHandler) super.getLinkHandler();
    }

    /** One page of items, the errors met while reading them and the next page (null at the end). */
    public static class InfoItemsPage<T extends InfoItem> {
        private final List<T> itemsList;
        private final Page nextPage;
        private final List<Throwable> errors;

        /** Takes the collector's current items and errors. */
        public InfoItemsPage(final InfoItemsCollector<T, ?> collector, final Page nextPage) {
            this(collector.getItems(), nextPage, collector.getErrors());
        }

        private InfoItemsPage(final List<T> itemsList, final Page nextPage, final List<Throwable> errors) {
            this.itemsList = itemsList;
            this.nextPage = nextPage;
            this.errors = errors;
        }

        /** A page without items, errors or next page. */
        public static <T extends InfoItem> InfoItemsPage<T> emptyPage() {
            return new InfoItemsPage<>(Collections.emptyList(), null, Collections.emptyList());
        }

        public List<T> getItems() {
            return itemsList;
        }

        public Page getNextPage() {
            return nextPage;
        }

        public List<Throwable> getErrors() {
            return errors;
        }
    }
}
