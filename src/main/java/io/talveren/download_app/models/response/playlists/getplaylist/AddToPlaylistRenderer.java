/*
 * Gson model reached from ContentsItem. Its playlists list holds PlaylistsItem entries, each
 * wrapping a PlaylistAddToOptionRenderer with a playlist id, title and privacy. The actions list
 * holds ActionsItem entries.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToPlaylistRenderer{

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("playlists")
	private List<PlaylistsItem> playlists;

	public List<PlaylistsItem> getPlaylists(){
		return playlists;
	}

	public List<ActionsItem> getActions(){
		return actions;
	}
}
