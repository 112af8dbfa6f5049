/* Stand-in for the NewPipe extractor library (not served by any registry here): link handler of a list page. */
package org.schabi.newpipe.extractor.linkhandler;

public class ListLinkHandler extends LinkHandler {
    public ListLinkHandler(final String originalUrl, final String url, final String id) {
        super(originalUrl, url, id);
    }
}
