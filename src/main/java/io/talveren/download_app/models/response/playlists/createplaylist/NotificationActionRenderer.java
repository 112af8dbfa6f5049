/*
 * Reached through OpenPopupAction and then Popup. Gson fills a trackingParams string and a
 * ResponseText whose runs list holds the pieces of the message text.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class NotificationActionRenderer{

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("responseText")
	private ResponseText responseText;

	public String getTrackingParams(){
		return trackingParams;
	}

	public ResponseText getResponseText(){
		return responseText;
	}
}
