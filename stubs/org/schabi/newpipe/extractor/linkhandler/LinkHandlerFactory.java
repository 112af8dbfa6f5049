/* Stand-in for the NewPipe extractor library (not served by any registry here): turns URLs into LinkHandlers. */
package org.schabi.newpipe.extractor.linkhandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

public abstract class LinkHandlerFactory {

    /** The id in the URL; may be null when the kind of page has none. */
    public abstract String getId(String url) throws ParsingException, UnsupportedOperationException;

    public abstract String getUrl(String id) throws ParsingException, UnsupportedOperationException;

    public abstract boolean onAcceptUrl(String url) throws ParsingException;

    /**
     * Keeps {@code url} as original URL, reads the id with getId and rebuilds the URL from it.
     *
     * @throws IllegalArgumentException for a null or empty URL
     * @throws ParsingException         when onAcceptUrl refuses the URL
     */
    public LinkHandler fromUrl(final String url) throws ParsingException {
        final String id = acceptedId(url);
        return new LinkHandler(url, getUrl(id), id);
    }

    protected final String acceptedId(final String url) throws ParsingException {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("The url is null or empty");
        }
        if (!onAcceptUrl(url)) {
            throw new ParsingException("URL not accepted: " + url);
        }
        return getId(url);
    }
}
