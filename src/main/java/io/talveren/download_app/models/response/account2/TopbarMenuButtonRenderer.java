/*
 * Gson model of a menu button with accessibility data, a MenuRequest, an Avatar, a tracking string
 * and a tooltip. It shares four keys with NotificationTopbarButtonRenderer and adds avatar.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class TopbarMenuButtonRenderer{

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("menuRequest")
	private MenuRequest menuRequest;

	@SerializedName("avatar")
	private Avatar avatar;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("tooltip")
	private String tooltip;

	public MenuRequest getMenuRequest() {
		return menuRequest;
	}

	public String getTrackingParams() {
		return trackingParams;
	}

	public Accessibility getAccessibility() {
		return accessibility;
	}

	public String getTooltip() {
		return tooltip;
	}

	public Avatar getAvatar() {
		return avatar;
	}
}
