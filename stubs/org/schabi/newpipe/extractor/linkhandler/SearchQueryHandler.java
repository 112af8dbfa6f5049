/* Stand-in for the NewPipe extractor library (not served by any registry here): link handler of a search (query, content filters, sort filter). */
package org.schabi.newpipe.extractor.linkhandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The id is the search string; the URL is the results page of the query with its filter.
 */
public class SearchQueryHandler extends ListLinkHandler {
    private final List<String> contentFilters;
    private final String sortFilter;

    public SearchQueryHandler(final String url, final String searchString,
                              final List<String> contentFilters, final String sortFilter) {
        super(url, url, searchString);
        this.contentFilters = contentFilters == null ? Collections.emptyList()
                : Collections.unmodifiableList(new ArrayList<>(contentFilters));
        this.sortFilter = sortFilter == null ? "" : sortFilter;
    }

    public String getSearchString() {
        return getId();
    }

    /** The kinds of results asked for; empty for all kinds. */
    public List<String> getContentFilters() {
        return contentFilters;
    }

    public String getSortFilter() {
        return sortFilter;
    }
}
