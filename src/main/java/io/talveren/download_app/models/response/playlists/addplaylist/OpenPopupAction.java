/*
 * Gson model for a popup action: its type string, the popup content and a duration hint in
 * milliseconds.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class OpenPopupAction{

	/**
	 * Held as an int, so a missing key reads as 0 rather than null.
	 */
	@SerializedName("durationHintMs")
	private int durationHintMs;

	@SerializedName("popupType")
	private String popupType;

	@SerializedName("popup")
	private Popup popup;

	public String getPopupType(){
		return popupType;
	}

	public Popup getPopup(){
		return popup;
	}

	public int getDurationHintMs(){
		return durationHintMs;
	}
}
