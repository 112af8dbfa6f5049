/*
 * Stand-in for Google's User Messaging Platform (consent SDK; ad services are not rebuilt): no
 * consent is ever required, as no ad is ever shown.
 */
package com.google.android.ump;

public class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public int getConsentStatus() {
        return ConsentStatus.NOT_REQUIRED;
    }
}
