/* Stand-in for the NewPipe extractor library (not served by any registry here): turns "3 days ago" into a date. */
package org.schabi.newpipe.extractor.localization;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads English relative dates ("5 minutes ago", "Streamed 2 weeks ago", "1 year ago", "just now")
 * and subtracts them from the current time.
 */
public class TimeAgoParser {
    private static final Pattern AMOUNT_AND_UNIT = Pattern.compile(
            "(\\d+)\\s*(second|minute|hour|day|week|month|year)s?\\b", Pattern.CASE_INSENSITIVE);

    /**
     * This stub matches only English words, and the localization appears only in the error
     * message, while the library's parser reads its time words for the localization's language.
     */
    private final Localization localization;

    public TimeAgoParser(final Localization localization) {
        this.localization = localization;
    }

    public DateWrapper parse(final String textualDate) throws ParsingException {
        final OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC);
        if (textualDate != null) {
            final String lower = textualDate.toLowerCase(Locale.ROOT);
            if (lower.contains("just now") || lower.contains("moments ago")) {
                return new DateWrapper(now, true);
            }
            final Matcher matcher = AMOUNT_AND_UNIT.matcher(lower);
            if (matcher.find()) {
                final long amount = Long.parseLong(matcher.group(1));
                return new DateWrapper(now.minus(amount, unitOf(matcher.group(2))), true);
            }
        }
        throw new ParsingException("Unable to parse the date \"" + textualDate + "\" ("
                + (localization == null ? "no localization" : localization.getLocalizationCode()) + ")");
    }

    private static ChronoUnit unitOf(final String word) {
        switch (word) {
            case "second":
                return ChronoUnit.SECONDS;
            case "minute":
                return ChronoUnit.MINUTES;
            case "hour":
                return ChronoUnit.HOURS;
            case "day":
                return ChronoUnit.DAYS;
            case "week":
                return ChronoUnit.WEEKS;
            case "month":
                return ChronoUnit.MONTHS;
            default:
                return ChronoUnit.YEARS;
        }
    }
}
