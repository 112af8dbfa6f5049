/*
 * Request body aimed at the fixed playlist id "WL". It uses the same fixed params string as
 * PrivatePlaylistRequest and an empty actions list that the caller fills.
 */
package io.talveren.download_app.models.request.watchlater;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

import java.util.ArrayList;
import java.util.List;

public class WatchLaterRequest {

    @SerializedName("context")
    public Context context;
    @SerializedName("actions")
    public List<Action> actions;
    @SerializedName("playlistId")
    public String playlistId;
    @SerializedName("params")
    public String params;

    public WatchLaterRequest() {
        actions = new ArrayList<>();
        context = new Context();
        playlistId = "WL";
        params = "CAFAAQ%3D%3D";

    }

    /**
     * Each Action defaults to ACTION_REMOVE_VIDEO. It picks its entry by setVideoId, which stays
     * null until the caller sets it.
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
