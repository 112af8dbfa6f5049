package io.talveren.download_app.fragments.library.history;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

/**
 * Link handler factory of the watch history: always builds
 * https://www.youtube.com/feed/history and accepts any URL (kept as the original URL).
 */
public class YoutubeHistoryLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubeHistoryLinkHandleFactory INSTANCE = new YoutubeHistoryLinkHandleFactory();

    private YoutubeHistoryLinkHandleFactory() {
    }

    public static YoutubeHistoryLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getUrl(final String id,
                         final List<String> contentFilters,
                         final String searchFilter) throws ParsingException {
        return "https://www.youtube.com/feed/history";
    }

    @Override
    public String getId(final String url) throws ParsingException {
        // The history has no id.
        return null;
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        return true;
    }
}
