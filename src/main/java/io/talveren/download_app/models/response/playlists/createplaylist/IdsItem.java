/*
 * One element of the ids list in RunAttestationCommand. Gson fills playlistId and
 * externalChannelId, and either may be null if its key is missing.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class IdsItem{

	@SerializedName("playlistId")
	private String playlistId;

	@SerializedName("externalChannelId")
	private String externalChannelId;

	public String getExternalChannelId(){
		return externalChannelId;
	}

	public String getPlaylistId(){
		return playlistId;
	}
}
