/*
 * Gson model of one playlist option in AddToPlaylistRenderer.playlists. It carries the playlistId,
 * a Title, the privacy value as a string with a matching PrivacyIcon, and two endpoints: one for
 * adding and one for removing. Keys missing from the JSON leave their fields null.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class PlaylistAddToOptionRenderer{

	/**
	 * Kept as the raw JSON string rather than a boolean, so a caller compares its text instead of
	 * reading it as true or false.
	 */
	@SerializedName("containsSelectedVideos")
	private String containsSelectedVideos;

	@SerializedName("privacyIcon")
	private PrivacyIcon privacyIcon;

	@SerializedName("playlistId")
	private String playlistId;

	/**
	 * The raw privacy string from the JSON; nothing here maps it to a fixed set of values.
	 */
	@SerializedName("privacy")
	private String privacy;

	@SerializedName("addToPlaylistServiceEndpoint")
	private AddToPlaylistServiceEndpoint addToPlaylistServiceEndpoint;

	@SerializedName("title")
	private Title title;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("removeFromPlaylistServiceEndpoint")
	private RemoveFromPlaylistServiceEndpoint removeFromPlaylistServiceEndpoint;

	public String getPlaylistId(){
		return playlistId;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	public AddToPlaylistServiceEndpoint getAddToPlaylistServiceEndpoint() {
		return addToPlaylistServiceEndpoint;
	}

	public RemoveFromPlaylistServiceEndpoint getRemoveFromPlaylistServiceEndpoint() {
		return removeFromPlaylistServiceEndpoint;
	}

	public String getContainsSelectedVideos(){
		return containsSelectedVideos;
	}

	public PrivacyIcon getPrivacyIcon(){
		return privacyIcon;
	}

	public String getPrivacy(){
		return privacy;
	}

	public Title getTitle(){
		return title;
	}
}
