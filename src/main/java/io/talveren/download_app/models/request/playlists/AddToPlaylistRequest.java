/*
 * Request body with a new Context and an empty, mutable list of ActionsItem entries for the caller
 * to fill. Its playlistId is left null for the caller to set.
 */
package io.talveren.download_app.models.request.playlists;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;
import io.talveren.download_app.models.response.playlists.getplaylist.ActionsItem;

import java.util.ArrayList;
import java.util.List;

public class AddToPlaylistRequest {
    @SerializedName("context")
    public Context context;
    @SerializedName("actions")
    public List<ActionsItem> actions;
    @SerializedName("playlistId")
    public String playlistId;

    public AddToPlaylistRequest() {
        actions = new ArrayList<>();
        context = new Context();
    }
}
