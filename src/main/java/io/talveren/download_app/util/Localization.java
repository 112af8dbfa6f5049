package io.talveren.download_app.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import io.talveren.download_app.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.schabi.newpipe.extractor.localization.ContentCountry;

/**
 * The app's language and country for the extractor, and the text helpers of its lists.
 */
public final class Localization {
    private Localization() {
    }

    public static org.schabi.newpipe.extractor.localization.Localization getPreferredLocalization(Context context) {
        return new org.schabi.newpipe.extractor.localization.Localization(
                AppUtils.getLanguageCode(context), AppUtils.getCountryCode(context));
    }

    public static ContentCountry getPreferredContentCountry(Context context) {
        return new ContentCountry(AppUtils.getCountryCode(context));
    }

    /** "1.2M subscribers". */
    public static String shortSubscriberCount(Context context, long subscriberCount) {
        return context.getResources().getQuantityString(R.plurals.list_subscribers,
                (int) Math.min(subscriberCount, Integer.MAX_VALUE), shortCount(subscriberCount));
    }

    /** "1.2K views". */
    public static String shortViewCount(Context context, long viewCount) {
        return context.getResources().getQuantityString(R.plurals.list_views,
                (int) Math.min(viewCount, Integer.MAX_VALUE), shortCount(viewCount));
    }

    /** "57 videos"; "" for an unknown (negative) count. */
    public static String localizeStreamCount(Context context, long streamCount) {
        if (streamCount < 0) {
            return "";
        }
        return context.getResources().getQuantityString(R.plurals.list_videos,
                (int) Math.min(streamCount, Integer.MAX_VALUE), shortCount(streamCount));
    }

    /**
     * A count in at most three digits and a letter: 999, 1.2K, 12K, 123K, 1.2M, 3.4B (rounded
     * down, as the site shows them).
     */
    public static String shortCount(long count) {
        if (count < 1000) {
            return String.valueOf(Math.max(count, 0));
        }
        final double value;
        final String suffix;
        if (count < 1_000_000L) {
            value = count / 1e3;
            suffix = "K";
        } else if (count < 1_000_000_000L) {
            value = count / 1e6;
            suffix = "M";
        } else {
            value = count / 1e9;
            suffix = "B";
        }
        if (value < 10) {
            return new DecimalFormat("0.#").format(Math.floor(value * 10) / 10) + suffix;
        }
        return (long) value + suffix;
    }

    /** "4:13", "1:02:03"; "" for an unknown (negative) duration. */
    public static String getDurationString(long seconds) {
        if (seconds < 0) {
            return "";
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return hours > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.ROOT, "%d:%02d", minutes, secs);
    }

    /** The non-empty texts joined with " \u2022 " ("uploader \u2022 1.2K views \u2022 3 days ago"). */
    public static String concatenateStrings(String... strings) {
        StringBuilder result = new StringBuilder();
        for (String string : strings) {
            if (TextUtils.isEmpty(string)) {
                continue;
            }
            if (result.length() > 0) {
                result.append(" \u2022 ");
            }
            result.append(string);
        }
        return result.toString();
    }

    /** The texts one after another, as the runs of one InnerTube text. */
    public static String appendStrings(List<String> strings) {
        StringBuilder result = new StringBuilder();
        for (String string : strings) {
            if (string != null) {
                result.append(string);
            }
        }
        return result.toString();
    }

    /** "3 days ago", "in 2 hours": the time relative to now. */
    public static String relativeTime(Calendar calendar) {
        return DateUtils.getRelativeTimeSpanString(calendar.getTimeInMillis(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
