package io.talveren.download_app.util;

import android.content.Context;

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
}
