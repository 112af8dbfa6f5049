/*
 * Gson model for one id pair, a channel id and a playlist id, listed in the ids array of
 * RunAttestationCommand.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class IdsItem{

	@SerializedName("externalChannelId")
	private String externalChannelId;

	@SerializedName("playlistId")
	private String playlistId;

	public String getExternalChannelId(){
		return externalChannelId;
	}

	public String getPlaylistId(){
		return playlistId;
	}
}
