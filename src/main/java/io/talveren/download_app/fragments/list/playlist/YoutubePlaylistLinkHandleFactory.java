/*
 * Converts between playlist URLs and ids through the URL's "list" query parameter alone. getId and
 * onAcceptUrl read it with Android's Uri parser; getUrl adds an id to a fixed playlist address;
 * one shared instance serves all callers, as the factory holds no state.
 */
package io.talveren.download_app.fragments.list.playlist;

import android.net.Uri;

import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.linkhandler.ListLinkHandlerFactory;

/**
 * Link handler factory of playlist pages: the id is the URL's "list" parameter
 * (https://www.youtube.com/playlist?list=PL... , "WL" for watch later), and the URL is rebuilt as
 * https://www.youtube.com/playlist?list=ID.
 */
public class YoutubePlaylistLinkHandleFactory extends ListLinkHandlerFactory {
    private static final YoutubePlaylistLinkHandleFactory INSTANCE = new YoutubePlaylistLinkHandleFactory();

    private YoutubePlaylistLinkHandleFactory() {
    }

    public static YoutubePlaylistLinkHandleFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getUrl(final String id,
                         final List<String> contentFilters,
                         final String sortFilter) throws ParsingException {
        // The content and sort filters play no part, and only the id is kept, so any other query
        // parameters of a URL read by getId are not carried over.
        return "https://www.youtube.com/playlist?list=" + id;
    }

    @Override
    public String getId(final String url) throws ParsingException {
        // A missing "list" parameter and an empty one are treated alike: getId throws, and
        // onAcceptUrl refuses the URL by the same test.
        final String id = Uri.parse(url).getQueryParameter("list");
        if (id == null || id.isEmpty()) {
            throw new ParsingException("No playlist id in " + url);
        }
        return id;
    }

    @Override
    public boolean onAcceptUrl(final String url) {
        final String id = Uri.parse(url).getQueryParameter("list");
        return id != null && !id.isEmpty();
    }
}
