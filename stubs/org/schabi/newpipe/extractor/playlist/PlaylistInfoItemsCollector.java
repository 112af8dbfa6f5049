/* Stand-in for the NewPipe extractor library (not served by any registry here): builds PlaylistInfoItems from their extractors. */
package org.schabi.newpipe.extractor.playlist;

import org.schabi.newpipe.extractor.InfoItemsCollector;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.Collections;

public class PlaylistInfoItemsCollector extends InfoItemsCollector<PlaylistInfoItem, PlaylistInfoItemExtractor> {

    public PlaylistInfoItemsCollector(final int serviceId) {
        super(serviceId);
    }

    /** Url and name are required; any other field that fails stays unset and is logged. */
    @Override
    public PlaylistInfoItem extract(final PlaylistInfoItemExtractor extractor) throws ParsingException {
        final PlaylistInfoItem item = new PlaylistInfoItem(getServiceId(), extractor.getUrl(), extractor.getName());
        item.setThumbnails(optional(extractor::getThumbnails, Collections.emptyList()));
        item.setUploaderName(optional(extractor::getUploaderName, null));
        item.setStreamCount(optional(extractor::getStreamCount, -1L));
        return item;
    }
}
