/* Stand-in for the NewPipe extractor library (not served by any registry here): builds StreamInfoItems from their extractors. */
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.InfoItemsCollector;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.Collections;

public class StreamInfoItemsCollector extends InfoItemsCollector<StreamInfoItem, StreamInfoItemExtractor> {

    public StreamInfoItemsCollector(final int serviceId) {
        super(serviceId);
    }

    /** Url, name and stream type are required; any other field that fails stays unset and is logged. */
    @Override
    public StreamInfoItem extract(final StreamInfoItemExtractor extractor) throws ParsingException {
        final StreamInfoItem item = new StreamInfoItem(getServiceId(), extractor.getUrl(),
                extractor.getName(), extractor.getStreamType());
        item.setThumbnails(optional(extractor::getThumbnails, Collections.emptyList()));
        item.setDuration(optional(extractor::getDuration, -1L));
        item.setViewCount(optional(extractor::getViewCount, -1L));
        item.setUploaderName(optional(extractor::getUploaderName, null));
        item.setUploaderUrl(optional(extractor::getUploaderUrl, null));
        item.setUploaderAvatars(optional(extractor::getUploaderAvatars, Collections.emptyList()));
        item.setTextualUploadDate(optional(extractor::getTextualUploadDate, null));
        item.setUploadDate(optional(extractor::getUploadDate, null));
        return item;
    }
}
