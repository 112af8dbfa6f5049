/*
 * Request body that pairs a new Context with a fixed browseId. A caller does not need to set
 * anything before serializing it.
 */
package io.talveren.download_app.models.request.account;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

public class AccountInfoRequest {
    @SerializedName("context")
    public Context context;
    @SerializedName("browseId")
    public String browseId;

    public AccountInfoRequest() {
        context = new Context();
        browseId = "SPaccount_overview";
    }
}
