package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

/**
 * One edit action of a playlistEditEndpoint. The same object is sent back unchanged in
 * AddToPlaylistRequest, so the keys must stay the InnerTube ones: action with addedVideoId
 * (add) or removedVideoId (remove). Gson leaves out the key that is null.
 */
public class ActionsItem{

	@SerializedName("action")
	private String action;

	@SerializedName("addedVideoId")
	private String addedVideoId;

	@SerializedName("removedVideoId")
	private String removedVideoId;

	public String getAction(){
		return action;
	}

	public String getAddedVideoId(){
		return addedVideoId;
	}

	public String getRemovedVideoId(){
		return removedVideoId;
	}
}
