/*
 * Request body aimed at the fixed playlist id "WL", with an empty actions list that the caller
 * fills. Each Action already names its operation, so only the video id needs setting.
 */
package io.talveren.download_app.models.request.watchlater;

import com.google.gson.annotations.SerializedName;

import io.talveren.download_app.models.Context;

import java.util.ArrayList;
import java.util.List;

public class AddWatchLaterRequest {

    @SerializedName("context")
    public Context context;
    @SerializedName("actions")
    public List<Action> actions;
    @SerializedName("playlistId")
    public String playlistId;

    public AddWatchLaterRequest() {
        actions = new ArrayList<>();
        context = new Context();
        playlistId = "WL";
    }

    /**
     * Each Action defaults to ACTION_ADD_VIDEO, which leaves only addedVideoId for the caller to
     * set for each video.
     */
    public static class Action{
        @SerializedName("addedVideoId")
        public String addedVideoId;
        @SerializedName("action")
        public String action;

        public Action() {
            action = "ACTION_ADD_VIDEO";
        }
    }
}
