/*
 * Top-level Gson target for the reply to a create-playlist request. playlistId names the new
 * playlist, and actions holds ActionsItem entries whose nested objects lead to guide entries,
 * popups and attestation ids. Keys missing from the reply leave their fields null.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateNewPlaylistResponse{

	@SerializedName("trackingParams")
	private String trackingParams;

	/**
	 * The main value read from the reply; it is null if the reply carries no playlistId key.
	 */
	@SerializedName("playlistId")
	private String playlistId;

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	public String getPlaylistId(){
		return playlistId;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

    public ResponseContext getResponseContext() {
        return responseContext;
    }

    public List<ActionsItem> getActions(){
		return actions;
	}
}
