/*
 * Request body with a new Context, a null title and an empty videoIds list. The caller sets the
 * title and adds video ids.
 */
package io.talveren.download_app.models.request.playlists;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

import java.util.ArrayList;
import java.util.List;

public class CreateNewPlaylistRequest {
    @SerializedName("context")
    public Context context;
    @SerializedName("title")
    public String title;
    @SerializedName("videoIds")
    public List<String> videoIds;

    public CreateNewPlaylistRequest() {
        videoIds = new ArrayList<>();
        context = new Context();
    }
}
