/* Stand-in for the NewPipe extractor library (not served by any registry here): language (and optional country) of requests. */
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;

public class Localization implements Serializable {
    public static final Localization DEFAULT = new Localization("en", "US");

    private final String languageCode;
    private final String countryCode;

    public Localization(final String languageCode, final String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode == null ? "" : countryCode;
    }

    public Localization(final String languageCode) {
        this(languageCode, "");
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /** "en-US", or only the language when no country is set. */
    public String getLocalizationCode() {
        return countryCode.isEmpty() ? languageCode : languageCode + "-" + countryCode;
    }

    @Override
    public String toString() {
        return "Localization[" + getLocalizationCode() + "]";
    }
}
