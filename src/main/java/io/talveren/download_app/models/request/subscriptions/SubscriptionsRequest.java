/*
 * Request body whose browseId is fixed and whose Context is built at construction, so it can be
 * serialized with no further setup.
 */
package io.talveren.download_app.models.request.subscriptions;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

public class SubscriptionsRequest {
    @SerializedName("browseId")
    public String browseId;

    @SerializedName("context")
    public Context context;

    public SubscriptionsRequest() {
        browseId = "FEsubscriptions";
        context = new Context();
    }
}
