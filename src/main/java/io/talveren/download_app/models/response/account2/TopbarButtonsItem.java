/*
 * Gson model of one top bar button entry that can hold four renderer kinds, one field for each
 * JSON key. Only the keys present in that array element are filled, so the getters that return
 * non-null show which kind of button it is.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class TopbarButtonsItem{

	@SerializedName("topbarMenuButtonRenderer")
	private TopbarMenuButtonRenderer topbarMenuButtonRenderer;

	@SerializedName("iconBadgeTopbarButtonRenderer")
	private IconBadgeTopbarButtonRenderer iconBadgeTopbarButtonRenderer;

	@SerializedName("notificationTopbarButtonRenderer")
	private NotificationTopbarButtonRenderer notificationTopbarButtonRenderer;

	@SerializedName("buttonRenderer")
	private ButtonRenderer buttonRenderer;

	public TopbarMenuButtonRenderer getTopbarMenuButtonRenderer() {
		return topbarMenuButtonRenderer;
	}

	public IconBadgeTopbarButtonRenderer getIconBadgeTopbarButtonRenderer() {
		return iconBadgeTopbarButtonRenderer;
	}

	public NotificationTopbarButtonRenderer getNotificationTopbarButtonRenderer() {
		return notificationTopbarButtonRenderer;
	}

	public ButtonRenderer getButtonRenderer() {
		return buttonRenderer;
	}
}
