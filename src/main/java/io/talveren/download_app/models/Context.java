/*
 * Wraps a newly built Client under the "client" key in request bodies.
 */
package io.talveren.download_app.models;

import com.google.gson.annotations.SerializedName;

public class Context {
    @SerializedName("client")
    public Client client;

    public Context() {
        client = new Client();
    }
}
