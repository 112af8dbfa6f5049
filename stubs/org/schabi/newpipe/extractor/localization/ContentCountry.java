/* Stand-in for the NewPipe extractor library (not served by any registry here): the country whose content is asked for. */
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;

public class ContentCountry implements Serializable {
    public static final ContentCountry DEFAULT = new ContentCountry("US");

    private final String countryCode;

    public ContentCountry(final String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String toString() {
        return "ContentCountry[" + countryCode + "]";
    }
}
