/*
 * Singleton link handler factory that maps every input to one fixed subscriptions feed address.
 * Any URL is accepted, the id is always null, and getUrl ignores its id and filters.
 */
package io.talveren.download_app.fragments.subscription;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeSubscriptionLinkHandleFactory extends ListLinkHandlerFactory {
    /**
     * The private constructor makes this the only instance of the factory.
     */
    private static final YoutubeSubscriptionLinkHandleFactory INSTANCE = new YoutubeSubscriptionLinkHandleFactory();

    private YoutubeSubscriptionLinkHandleFactory() {
    }

    public static YoutubeSubscriptionLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getUrl(String id, List<String> contentFilter, String sortFilter) throws ParsingException {
        return "https://www.youtube.com/feed/subscriptions/";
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
