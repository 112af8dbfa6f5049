/*
 * Stand-in for Google Mobile Ads (ad services are not rebuilt): a request carries nothing, since
 * no ad server is asked.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
