/* Stand-in for the NewPipe extractor library (not served by any registry here): turns a YouTube search (query + content filter) into a SearchQueryHandler. */
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * The content filters are ALL (or none), VIDEOS, CHANNELS and PLAYLISTS; only the first one
 * counts. Sort filters are kept but not used.
 */
public final class YoutubeSearchQueryHandlerFactory {
    public static final String ALL = "all";
    public static final String VIDEOS = "videos";
    public static final String CHANNELS = "channels";
    public static final String PLAYLISTS = "playlists";

    private static final YoutubeSearchQueryHandlerFactory INSTANCE = new YoutubeSearchQueryHandlerFactory();

    private YoutubeSearchQueryHandlerFactory() {
    }

    public static YoutubeSearchQueryHandlerFactory getInstance() {
        return INSTANCE;
    }

    public SearchQueryHandler fromQuery(final String query, final List<String> contentFilters,
                                        final String sortFilter) {
        return new SearchQueryHandler(getUrl(query, contentFilters), query == null ? "" : query,
                contentFilters, sortFilter);
    }

    /** https://www.youtube.com/results?search_query=... with &sp=... for a filter other than ALL. */
    public String getUrl(final String query, final List<String> contentFilters) {
        final String params = getSearchParameter(contentFilters == null || contentFilters.isEmpty()
                ? ALL : contentFilters.get(0));
        return "https://www.youtube.com/results?search_query=" + encode(query == null ? "" : query)
                + (params == null ? "" : "&sp=" + encode(params));
    }

    /**
     * The InnerTube "params" of a content filter: the base64 protobuf {2: {2: type}} with type
     * 1 videos, 2 channels, 3 playlists; null for ALL or an unknown filter.
     */
    public static String getSearchParameter(final String contentFilter) {
        if (contentFilter == null) {
            return null;
        }
        switch (contentFilter) {
            case VIDEOS:
                return "EgIQAQ==";
            case CHANNELS:
                return "EgIQAg==";
            case PLAYLISTS:
                return "EgIQAw==";
            default:
                return null;
        }
    }

    private static String encode(final String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (final UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
