/* Stand-in for the NewPipe extractor library (not served by any registry here): reads one video entry of a list. */
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.DateWrapper;

import java.util.Collections;
import java.util.List;

public interface StreamInfoItemExtractor extends InfoItemExtractor {
    StreamType getStreamType() throws ParsingException;

    /** Length in seconds, -1 when unknown (e.g. live). */
    long getDuration() throws ParsingException;

    /** -1 when unknown. */
    long getViewCount() throws ParsingException;

    String getUploaderName() throws ParsingException;

    String getUploaderUrl() throws ParsingException;

    default List<Image> getUploaderAvatars() throws ParsingException {
        return Collections.emptyList();
    }

    /** The upload date as the site shows it ("3 days ago"), or null. */
    String getTextualUploadDate() throws ParsingException;

    /** The upload date parsed, or null. */
    DateWrapper getUploadDate() throws ParsingException;
}
