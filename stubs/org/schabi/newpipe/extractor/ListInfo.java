/* Stand-in for the NewPipe extractor library (not served by any registry here): an Info holding a list of items and its next page. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.linkhandler.ListLinkHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class ListInfo<T extends InfoItem> extends Info {
    private List<T> relatedItems = new ArrayList<>();
    private Page nextPage = null;

    protected ListInfo(final int serviceId, final ListLinkHandler listLinkHandler, final String name) {
        super(serviceId, listLinkHandler, name);
    }

    public List<T> getRelatedItems() {
        return relatedItems;
    }

    public void setRelatedItems(final List<T> relatedItems) {
        this.relatedItems = relatedItems;
    }

    /** The page after the items held here; null when there is none. */
    public Page getNextPage() {
        return nextPage;
    }

    public void setNextPage(final Page page) {
        this.nextPage = page;
    }
}
