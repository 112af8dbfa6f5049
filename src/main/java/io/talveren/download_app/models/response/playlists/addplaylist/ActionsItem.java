/*
 * Gson model for one action entry, used by both AddToPlaylistResponse and PlaylistEditEndpoint. A
 * single class covers several action shapes: a popup, an attestation command, a playlist refresh,
 * or a plain action string with a removed video id. Fields whose keys a given entry lacks stay
 * null, so callers test each getter for null to tell which shape they hold.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class ActionsItem{

	@SerializedName("openPopupAction")
	private OpenPopupAction openPopupAction;

	@SerializedName("runAttestationCommand")
	private RunAttestationCommand runAttestationCommand;

	@SerializedName("refreshPlaylistCommand")
	private RefreshPlaylistCommand refreshPlaylistCommand;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	/**
	 * Plain string form of the action, set only for entries that send an action key.
	 */
	@SerializedName("action")
	private String action;

	@SerializedName("removedVideoId")
	private String removedVideoId;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public RunAttestationCommand getRunAttestationCommand(){
		return runAttestationCommand;
	}

	public OpenPopupAction getOpenPopupAction(){
		return openPopupAction;
	}

	public RefreshPlaylistCommand getRefreshPlaylistCommand(){
		return refreshPlaylistCommand;
	}

	public String getRemovedVideoId(){
		return removedVideoId;
	}

	public String getAction(){
		return action;
	}
}
