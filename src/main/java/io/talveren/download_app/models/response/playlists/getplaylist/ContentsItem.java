/*
 * Element of PrivatePlaylistsResponse.contents. Gson stores its addToPlaylistRenderer, which is
 * null for an element that lacks that key.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class ContentsItem{

	@SerializedName("addToPlaylistRenderer")
	private AddToPlaylistRenderer addToPlaylistRenderer;

	public AddToPlaylistRenderer getAddToPlaylistRenderer(){
		return addToPlaylistRenderer;
	}
}
