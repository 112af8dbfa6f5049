/*
 * Pairs a "popupType" string with the Popup whose MultiPageMenuRenderer holds the account header
 * and sections.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class OpenPopupAction{

	@SerializedName("popup")
	private Popup popup;

	@SerializedName("popupType")
	private String popupType;

	public String getPopupType() {
		return popupType;
	}

	public Popup getPopup(){
		return popup;
	}
}
