/* Stand-in for the NewPipe extractor library (not served by any registry here): reads one playlist entry of a list. */
package org.schabi.newpipe.extractor.playlist;

import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;

public interface PlaylistInfoItemExtractor extends InfoItemExtractor {
    String getUploaderName() throws ParsingException;

    /** Number of videos; -1 when unknown. */
    long getStreamCount() throws ParsingException;
}
