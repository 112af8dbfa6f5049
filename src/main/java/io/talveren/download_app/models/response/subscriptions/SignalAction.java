/*
 * Holds one signal string, stored as given without mapping to constants.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class SignalAction {

    @SerializedName("signal")
    private String signal;

    public String getSignal() {
        return signal;
    }
}
