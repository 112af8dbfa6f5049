/*
 * Request body that holds only a new Context, serialized under the "context" key.
 */
package io.talveren.download_app.models.request.guide;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

public class GuideRequest {
    @SerializedName("context")
    public Context context;

    public GuideRequest() {
        context = new Context();
    }
}
