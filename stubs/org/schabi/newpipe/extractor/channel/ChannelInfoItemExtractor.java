/* Stand-in for the NewPipe extractor library (not served by any registry here): reads one channel entry of a list. */
package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

public interface ChannelInfoItemExtractor extends InfoItemExtractor {
    /** -1 when unknown. */
    long getSubscriberCount() throws ParsingException;

    /** Number of videos; -1 when unknown. */
    long getStreamCount() throws ParsingException;

    boolean isVerified() throws ParsingException;
}
