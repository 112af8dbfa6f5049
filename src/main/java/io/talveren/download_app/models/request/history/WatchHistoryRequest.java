/*
 * Request body whose feedbackTokens array holds exactly one element. That element is read from
 * shared preferences under the WATCH_HISTORY_FEEDBACK_TOKEN key name when the object is built, so
 * a token stored later is not picked up.
 */
package io.talveren.download_app.models.request.history;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.App;
import io.talveren.download_app.models.Context;
import io.talveren.download_app.util.SharedPrefsHelper;

public class WatchHistoryRequest {
    @SerializedName("context")
    public Context context;
    @SerializedName("feedbackTokens")
    public String[] feedbackTokens;

    public WatchHistoryRequest() {
        context = new Context();
        feedbackTokens = new String[] {SharedPrefsHelper.getStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.WATCH_HISTORY_FEEDBACK_TOKEN.name())};
    }
}
