/*
 * Request body for the playlist named by playlistId, which the caller sets. It carries a fixed
 * params string and an empty list of actions that the caller fills.
 */
package io.talveren.download_app.models.request.playlists;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

import java.util.ArrayList;
import java.util.List;

public class PrivatePlaylistRequest {

    @SerializedName("context")
    public Context context;
    @SerializedName("actions")
    public List<Action> actions;
    @SerializedName("playlistId")
    public String playlistId;
    @SerializedName("params")
    public String params;

    public PrivatePlaylistRequest() {
        actions = new ArrayList<>();
        context = new Context();
        params = "CAFAAQ%3D%3D";
    }
    /**
     * Each Action starts as ACTION_REMOVE_VIDEO. The caller sets setVideoId to pick the playlist
     * entry and may overwrite the action.
     */
    public static class Action{
        @SerializedName("setVideoId")
        public String setVideoId;
        @SerializedName("action")
        public String action;

        public Action() {
            action = "ACTION_REMOVE_VIDEO";
        }
    }
}
