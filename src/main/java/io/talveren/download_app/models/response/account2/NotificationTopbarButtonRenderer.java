/*
 * Gson model of a notification button that combines accessibility data, a MenuRequest, an Icon,
 * strings and an unseen-count endpoint. Each field comes from its matching JSON key and stays null
 * when that key is absent, except the primitive count.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationTopbarButtonRenderer{

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("menuRequest")
	private MenuRequest menuRequest;

	@SerializedName("handlerDatas")
	private List<String> handlerDatas;

	@SerializedName("updateUnseenCountEndpoint")
	private UpdateUnseenCountEndpoint updateUnseenCountEndpoint;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("icon")
	private Icon icon;

	/**
	 * As a primitive int, an absent notificationCount deserializes to 0, which cannot be told
	 * apart from an explicit zero.
	 */
	@SerializedName("notificationCount")
	private int notificationCount;

	@SerializedName("tooltip")
	private String tooltip;

	@SerializedName("style")
	private String style;

	public MenuRequest getMenuRequest() {
		return menuRequest;
	}

	public String getTrackingParams() {
		return trackingParams;
	}

	public Accessibility getAccessibility() {
		return accessibility;
	}

	public int getNotificationCount() {
		return notificationCount;
	}

	public Icon getIcon() {
		return icon;
	}

	public String getTooltip() {
		return tooltip;
	}

	public String getStyle() {
		return style;
	}

	/**
	 * Returns the deserialized list itself in JSON array order, or null when handlerDatas is
	 * missing.
	 */
	public List<String> getHandlerDatas() {
		return handlerDatas;
	}

	public UpdateUnseenCountEndpoint getUpdateUnseenCountEndpoint() {
		return updateUnseenCountEndpoint;
	}
}
