/*
 * Request body with a new Context and an empty, mutable channelIds list. Callers add channel ids
 * to the list before sending.
 */
package io.talveren.download_app.models.request.channel;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

import java.util.ArrayList;
import java.util.List;

public class UnsubscribeRequest {
    @SerializedName("context")
    public Context context;
    @SerializedName("channelIds")
    public List<String> channelIds;

    public UnsubscribeRequest() {
        channelIds = new ArrayList<>();
        context = new Context();
    }
}
