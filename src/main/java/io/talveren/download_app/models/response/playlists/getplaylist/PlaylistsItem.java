/*
 * One element of AddToPlaylistRenderer.playlists. Gson stores the wrapped
 * PlaylistAddToOptionRenderer, which is null if missing.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class PlaylistsItem{

	@SerializedName("playlistAddToOptionRenderer")
	private PlaylistAddToOptionRenderer playlistAddToOptionRenderer;

	public PlaylistAddToOptionRenderer getPlaylistAddToOptionRenderer(){
		return playlistAddToOptionRenderer;
	}
}
