/*
 * Request body that holds only a new Context, serialized under the "context" key.
 */
package io.talveren.download_app.models.request.account;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

public class AccountRequest {
    @SerializedName("context")
    public Context context;

    public AccountRequest() {
        context = new Context();
    }
}
