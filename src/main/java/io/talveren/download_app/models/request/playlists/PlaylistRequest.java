/*
 * Request body with a new Context. Its target starts as null, so the caller creates a Target and
 * sets its playlistId.
 */
package io.talveren.download_app.models.request.playlists;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

public class PlaylistRequest {

    @SerializedName("context")
    public Context context;
    @SerializedName("target")
    public Target target;

    public PlaylistRequest() {
        context = new Context();
    }
    public static class Target{
        @SerializedName("playlistId")
        public String playlistId;
    }
}
