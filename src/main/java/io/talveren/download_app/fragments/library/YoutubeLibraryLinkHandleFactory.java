/*
 * Provides one shared link handler factory for a single fixed feed page, reached only through
 * getInstance because the constructor is private.
 */
package io.talveren.download_app.fragments.library;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

/**
 * YouTube link handler factory class
 * <ul>
 * <li>Always builds <a href="https://www.youtube.com/feed/library">https://www.youtube.com/feed/library</a></li>
 * <li>Accepts any URL</li>
 * </ul>
 *
 */

public class YoutubeLibraryLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubeLibraryLinkHandleFactory INSTANCE = new YoutubeLibraryLinkHandleFactory();

    private YoutubeLibraryLinkHandleFactory() {
    }

    public static YoutubeLibraryLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getUrl(final String id,
                         final List<String> contentFilters,
                         final String searchFilter) throws ParsingException {
        // id, contentFilters and searchFilter are all ignored, so every input yields the same URL.
        return "https://www.youtube.com/feed/library";
    }

    @Override
    public String getId(final String url) throws ParsingException {
        // No id is derived from the URL; callers always get null.
        return null;
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        return true;
    }
}
