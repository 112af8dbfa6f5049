/* Stand-in for the NewPipe extractor library (not served by any registry here): first page of a list, errors logged on the Info. */
package org.schabi.newpipe.extractor.utils;

import org.schabi.newpipe.extractor.Info;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;

public final class ExtractorHelper {
    private ExtractorHelper() {
    }

    /**
     * The extractor's initial page, its item errors added to info. If the page cannot be read at
     * all, the exception is added to info and an empty page is returned.
     */
    public static <T extends InfoItem> InfoItemsPage<T> getItemsPageOrLogError(
            final Info info, final ListExtractor<T> extractor) {
        try {
            final InfoItemsPage<T> page = extractor.getInitialPage();
            info.addAllErrors(page.getErrors());
            return page;
        } catch (final Exception e) {
            info.addError(e);
            return InfoItemsPage.emptyPage();
        }
    }
}
