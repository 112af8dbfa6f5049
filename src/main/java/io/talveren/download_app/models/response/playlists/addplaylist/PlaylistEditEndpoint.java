/*
 * Gson model for a playlist edit endpoint: the target playlist id, a params string, and a list of
 * ActionsItem entries of the same class that AddToPlaylistResponse uses.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaylistEditEndpoint{

	@SerializedName("playlistId")
	private String playlistId;

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("params")
	private String params;

	public String getPlaylistId(){
		return playlistId;
	}

	public String getParams(){
		return params;
	}

	public List<ActionsItem> getActions(){
		return actions;
	}
}
