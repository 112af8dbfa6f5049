/*
 * Gson target that pairs a playlistId with a list of ActionsItem entries; each field is left null
 * when its key is absent.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaylistEditEndpoint{

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("playlistId")
	private String playlistId;

	public String getPlaylistId(){
		return playlistId;
	}

	public List<ActionsItem> getActions(){
		return actions;
	}
}
