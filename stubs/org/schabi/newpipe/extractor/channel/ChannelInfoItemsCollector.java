/* Stand-in for the NewPipe extractor library (not served by any registry here): builds ChannelInfoItems from their extractors. */
package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.InfoItemsCollector;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.Collections;

public class ChannelInfoItemsCollector extends InfoItemsCollector<ChannelInfoItem, ChannelInfoItemExtractor> {

    public ChannelInfoItemsCollector(final int serviceId) {
        super(serviceId);
    }

    /** Url and name are required; any other field that fails stays unset and is logged. */
    @Override
    public ChannelInfoItem extract(final ChannelInfoItemExtractor extractor) throws ParsingException {
        final ChannelInfoItem item = new ChannelInfoItem(getServiceId(), extractor.getUrl(), extractor.getName());
        item.setThumbnails(optional(extractor::getThumbnails, Collections.emptyList()));
        item.setSubscriberCount(optional(extractor::getSubscriberCount, -1L));
        item.setStreamCount(optional(extractor::getStreamCount, -1L));
        item.setVerified(optional(extractor::isVerified, false));
        return item;
    }
}
