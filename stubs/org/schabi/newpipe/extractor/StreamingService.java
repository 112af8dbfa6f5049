/* Stand-in for the NewPipe extractor library (not served by any registry here): a site the extractors read; here only YouTube (id 0). */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.localization.TimeAgoParser;

public final class StreamingService {
    private final int serviceId;

    StreamingService(final int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceId() {
        return serviceId;
    }

    /** The localization given to NewPipe.init. */
    public Localization getLocalization() {
        return NewPipe.getPreferredLocalization();
    }

    /** The content country given to NewPipe.init. */
    public ContentCountry getContentCountry() {
        return NewPipe.getPreferredContentCountry();
    }

    public TimeAgoParser getTimeAgoParser(final Localization localization) {
        return new TimeAgoParser(localization);
    }
}
