/*
 * Wraps the notificationActionRenderer node carried by OpenPopupAction, linking the popup action
 * to its notification text and button.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class Popup{

	@SerializedName("notificationActionRenderer")
	private NotificationActionRenderer notificationActionRenderer;

	public NotificationActionRenderer getNotificationActionRenderer(){
		return notificationActionRenderer;
	}
}
