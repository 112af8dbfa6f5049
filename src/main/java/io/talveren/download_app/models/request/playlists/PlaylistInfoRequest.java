/*
 * Request body with a new Context. Its browseId starts as null, and the caller sets it before the
 * body is serialized.
 */
package io.talveren.download_app.models.request.playlists;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

public class PlaylistInfoRequest {
    @SerializedName("context")
    public Context context;
    @SerializedName("browseId")
    public String browseId;

    public PlaylistInfoRequest() {
        context = new Context();
    }
}
