/* Stand-in for the NewPipe extractor library (not served by any registry here): a parsed date and whether it is approximate. */
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateWrapper implements Serializable {
    private final OffsetDateTime offsetDateTime;
    private final boolean isApproximation;

    public DateWrapper(final OffsetDateTime offsetDateTime, final boolean isApproximation) {
        this.offsetDateTime = offsetDateTime;
        this.isApproximation = isApproximation;
    }

    public OffsetDateTime offsetDateTime() {
        return offsetDateTime;
    }

    /** The same instant as a Calendar. */
    public Calendar date() {
        return GregorianCalendar.from(offsetDateTime.toZonedDateTime());
    }

    /** True when the date was computed from a relative text such as "3 days ago". */
    public boolean isApproximation() {
        return isApproximation;
    }
}
