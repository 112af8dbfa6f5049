/* Stand-in for the NewPipe extractor library (not served by any registry here): how to request the next page of a list. */
package org.schabi.newpipe.extractor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Page implements Serializable {
    private final String url;
    private final String id;
    private final byte[] body;

    /** Only the url, id and body are kept; nothing reads ids or cookies. */
    public Page(final String url, final String id, final List<String> ids,
                final Map<String, String> cookies, final byte[] body) {
        this.url = url;
        this.id = id;
        this.body = body;
    }

    public Page(final String url, final byte[] body) {
        this(url, null, null, null, body);
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    /** The body to POST for this page (for InnerTube: the continuation request). */
    public byte[] getBody() {
        return body;
    }
}
