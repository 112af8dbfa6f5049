/*
 * Root of this package's model tree. Gson fills a response context, a tracking string and the root
 * list of ItemsItem, from which all sections and entries below are reached.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionsResponse {

    @SerializedName("responseContext")
    private ResponseContext responseContext;

    @SerializedName("trackingParams")
    private String trackingParams;

    @SerializedName("items")
    private List<ItemsItem> items;

    public String getTrackingParams() {
        return trackingParams;
    }

    public ResponseContext getResponseContext() {
        return responseContext;
    }

    public List<ItemsItem> getItems() {
        return items;
    }
}
