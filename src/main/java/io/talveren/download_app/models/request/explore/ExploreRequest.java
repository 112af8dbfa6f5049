/*
 * Request body with a new Context. browseId and params stay null until set, and by default Gson
 * leaves null fields out of the JSON.
 */
package io.talveren.download_app.models.request.explore;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

public class ExploreRequest {
    @SerializedName("context")
    public Context context;
    @SerializedName("browseId")
    public String browseId;
    @SerializedName("params")
    public String params;

    public ExploreRequest() {
        context = new Context();
    }
}
