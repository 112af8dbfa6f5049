/*
 * Gson binding for a button: size and style strings, an Icon, a disabled flag and accessibility
 * data, reached through BackButton.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ButtonRenderer{

	@SerializedName("size")
	private String size;

	@SerializedName("icon")
	private Icon icon;

	/**
	 * Primitive, so a JSON object without an "isDisabled" key reads as false.
	 */
	@SerializedName("isDisabled")
	private boolean isDisabled;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("style")
	private String style;

	/**
	 * Mapped separately from "accessibility"; the two keys bind to different types and either may
	 * be null independently.
	 */
	@SerializedName("accessibilityData")
	private AccessibilityData accessibilityData;

	public String getTrackingParams() {
		return trackingParams;
	}

	public String getSize() {
		return size;
	}

	public Accessibility getAccessibility() {
		return accessibility;
	}

	public AccessibilityData getAccessibilityData() {
		return accessibilityData;
	}

	public Icon getIcon() {
		return icon;
	}

	public String getStyle() {
		return style;
	}

	public boolean isIsDisabled() {
		return isDisabled;
	}
}
