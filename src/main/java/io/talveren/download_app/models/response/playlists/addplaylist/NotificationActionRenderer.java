/*
 * Gson model for a notification popup's body: the response text runs, a tracking string and an
 * action button. It is reached through Popup from OpenPopupAction.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class NotificationActionRenderer{

	@SerializedName("responseText")
	private ResponseText responseText;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("actionButton")
	private ActionButton actionButton;

	public String getTrackingParams(){
		return trackingParams;
	}

	public ResponseText getResponseText(){
		return responseText;
	}

	public ActionButton getActionButton(){
		return actionButton;
	}
}
