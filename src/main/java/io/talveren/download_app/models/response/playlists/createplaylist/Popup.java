/*
 * Gson wrapper between OpenPopupAction and NotificationActionRenderer. Its only field is null when
 * the popup JSON has no notificationActionRenderer key.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class Popup{

	@SerializedName("notificationActionRenderer")
	private NotificationActionRenderer notificationActionRenderer;

	public NotificationActionRenderer getNotificationActionRenderer(){
		return notificationActionRenderer;
	}
}
