package io.talveren.download_app.fragments.home;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

/**
 * Singleton factory that accepts every URL and keeps it as the original URL: the home feed, and
 * the channel URLs that the Live and Shorts tabs pass and read back with getOriginalUrl. getId
 * always returns null, and getUrl always returns the start page address.
 */
public class YoutubeHomeLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubeHomeLinkHandleFactory INSTANCE = new YoutubeHomeLinkHandleFactory();

    private YoutubeHomeLinkHandleFactory() {
    }

    public static YoutubeHomeLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getUrl(String id, List<String> contentFilters, String sortFilter) throws ParsingException {
        return "https://www.youtube.com/";
    }

    @Override
    public String getId(String url) throws ParsingException {
        return null;
    }

    @Override
    public boolean onAcceptUrl(String url) {
        return true;
    }
}
