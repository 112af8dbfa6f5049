/*
 * Top-level Gson target for the get-playlist reply. contents holds ContentsItem entries, each
 * wrapping an AddToPlaylistRenderer whose playlists list leads to the PlaylistAddToOptionRenderer
 * data for each playlist.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivatePlaylistsResponse{

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("contents")
	private List<ContentsItem> contents;

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	public String getTrackingParams(){
		return trackingParams;
	}

	/**
	 * Returns null when the reply has no contents key; an empty JSON array gives an empty list.
	 */
	public List<ContentsItem> getContents(){
		return contents;
	}

	public ResponseContext getResponseContext() {
		return responseContext;
	}
}
