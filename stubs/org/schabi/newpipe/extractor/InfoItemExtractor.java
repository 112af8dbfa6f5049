/* Stand-in for the NewPipe extractor library (not served by any registry here): reads one list entry out of a response. */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.util.List;

public interface InfoItemExtractor {
    String getName() throws ParsingException;

    String getUrl() throws ParsingException;

    List<Image> getThumbnails() throws ParsingException;
}
