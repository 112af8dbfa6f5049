/*
 * Single shared link handler factory for the subscriptions feed. It accepts every URL, always
 * builds the same fixed feed URL and gives no id, so any URL passed to it resolves to this one
 * feed.
 */
package io.talveren.download_app.fragments.subscription.feeds;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

public class YoutubeFeedsLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubeFeedsLinkHandleFactory INSTANCE = new YoutubeFeedsLinkHandleFactory();

    private YoutubeFeedsLinkHandleFactory() {
    }

    public static YoutubeFeedsLinkHandleFactory getInstance() {
        return INSTANCE;
    }
    @Override
    public String getUrl(String id, List<String> contentFilters, String sortFilter) throws ParsingException {
        return "https://www.youtube.com/feed/subscriptions/";
    }

    @Override
    public String getId(String url) throws ParsingException {
        // The feed is the same for every URL, so no id is extracted.
        return null;
    }

    @Override
    public boolean onAcceptUrl(String url) {
        return true;
    }
}
