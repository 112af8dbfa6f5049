/*
 * Wraps a WebCommandMetadata object; getWebCommandMetadata returns null when the JSON lacks that
 * key.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class CommandMetadata {

    @SerializedName("webCommandMetadata")
    private WebCommandMetadata webCommandMetadata;

    public WebCommandMetadata getWebCommandMetadata() {
        return webCommandMetadata;
    }
}
