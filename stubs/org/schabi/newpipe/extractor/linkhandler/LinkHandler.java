/* Stand-in for the NewPipe extractor library (not served by any registry here): the URL as given, its normal form and its id. */
package org.schabi.newpipe.extractor.linkhandler;

import java.io.Serializable;

public class LinkHandler implements Serializable {
    protected final String originalUrl;
    protected final String url;
    protected final String id;

    public LinkHandler(final String originalUrl, final String url, final String id) {
        this.originalUrl = originalUrl;
        this.url = url;
        this.id = id;
    }

    /** The URL exactly as it was handed to the factory. */
    public String getOriginalUrl() {
        return originalUrl;
    }

    /** The URL the factory built from the id. */
    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
