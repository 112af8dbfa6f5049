/* Stand-in for the NewPipe extractor library (not served by any registry here): turns URLs of list pages into ListLinkHandlers. */
package org.schabi.newpipe.extractor.linkhandler;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.Collections;
import java.util.List;

public abstract class ListLinkHandlerFactory extends LinkHandlerFactory {

    public abstract String getUrl(String id, List<String> contentFilter, String sortFilter)
            throws ParsingException, UnsupportedOperationException;

    @Override
    public String getUrl(final String id) throws ParsingException, UnsupportedOperationException {
        return getUrl(id, Collections.emptyList(), "");
    }

    @Override
    public ListLinkHandler fromUrl(final String url) throws ParsingException {
        final String id = acceptedId(url);
        return new ListLinkHandler(url, getUrl(id), id);
    }
}
