/*
 * Request body with a new Context. Its playlistId stays null until the caller sets it.
 */
package io.talveren.download_app.models.request.playlists;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

public class DeletePlaylistRequest {
    @SerializedName("playlistId")
    public String playlistId;
    @SerializedName("context")
    public Context context;

    public DeletePlaylistRequest() {
        context = new Context();
    }
}
