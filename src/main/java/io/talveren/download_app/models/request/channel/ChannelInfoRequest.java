/*
 * Request body with a new Context. Its browseId starts as null, and the caller sets it before the
 * body is serialized.
 */
package io.talveren.download_app.models.request.channel;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

public class ChannelInfoRequest {
    @SerializedName("context")
    public Context context;
    @SerializedName("browseId")
    public String browseId;

    public ChannelInfoRequest() {
        context = new Context();
    }
}
