/*
 * Top-level Gson model for the add-to-playlist response. From it, callers reach the response
 * context, the follow-up actions, the per-video edit results, a tracking string and the status
 * string. Lists keep JSON array order and are null when their key is missing.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToPlaylistResponse{

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("playlistEditResults")
	private List<PlaylistEditResultsItem> playlistEditResults;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("status")
	private String status;

	public List<PlaylistEditResultsItem> getPlaylistEditResults(){
		return playlistEditResults;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	public ResponseContext getResponseContext(){
		return responseContext;
	}

	public List<ActionsItem> getActions(){
		return actions;
	}

	public String getStatus(){
		return status;
	}
}
