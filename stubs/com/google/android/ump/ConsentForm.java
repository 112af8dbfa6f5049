/*
 * Stand-in for Google's User Messaging Platform (consent SDK; ad services are not rebuilt).
 */
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    /** There is no form to show: it is dismissed at once, without error. */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
