/*
 * Topbar button model gathering a click handler, an icon, accessibility data, a tooltip, and
 * tracking and entity-key strings, all bound by Gson from JSON keys of the same names.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class IconBadgeTopbarButtonRenderer {

	@SerializedName("onClick")
	private OnClick onClick;

	/**
	 * Stored as sent, with no lookup or check against any other object's key.
	 */
	@SerializedName("iconBadgeEntityKey")
	private String iconBadgeEntityKey;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("accessibilityData")
	private AccessibilityData accessibilityData;

	@SerializedName("icon")
	private Icon icon;

	/**
	 * Kept as plain text; an absent key leaves null here, not an empty string.
	 */
	@SerializedName("tooltip")
	private String tooltip;

	public OnClick getOnClick() {
		return onClick;
	}

	public String getIconBadgeEntityKey() {
		return iconBadgeEntityKey;
	}

	public String getTrackingParams() {
		return trackingParams;
	}

	public AccessibilityData getAccessibilityData() {
		return accessibilityData;
	}

	public Icon getIcon() {
		return icon;
	}

	public String getTooltip() {
		return tooltip;
	}
}
