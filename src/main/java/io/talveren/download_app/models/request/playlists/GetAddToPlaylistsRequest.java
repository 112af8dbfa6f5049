/*
 * Request body with a new Context and an empty, mutable videoIds list that the caller fills before
 * sending.
 */
package io.talveren.download_app.models.request.playlists;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

import java.util.ArrayList;
import java.util.List;

public class GetAddToPlaylistsRequest {
    @SerializedName("context")
    public Context context;
    @SerializedName("videoIds")
    public List<String> videoIds;

    public GetAddToPlaylistsRequest() {
        videoIds = new ArrayList<>();
        context = new Context();
    }
}
