/*
 * Holds one thumbnail URL string, null when the url key is absent.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ThumbnailsItem {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
