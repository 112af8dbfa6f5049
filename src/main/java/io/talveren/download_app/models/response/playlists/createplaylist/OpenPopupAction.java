/*
 * Gson model of the openPopupAction entry in ActionsItem: a popupType string plus a Popup leading
 * to a NotificationActionRenderer.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class OpenPopupAction{

	@SerializedName("popup")
	private Popup popup;

	@SerializedName("popupType")
	private String popupType;

	public String getPopupType(){
		return popupType;
	}

	public Popup getPopup(){
		return popup;
	}
}
