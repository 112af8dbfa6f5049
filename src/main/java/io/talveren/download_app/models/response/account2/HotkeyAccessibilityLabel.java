/*
 * Wraps accessibility data read from the "accessibilityData" key; the field stays null when that
 * key is missing.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class HotkeyAccessibilityLabel {

	@SerializedName("accessibilityData")
	private AccessibilityData accessibilityData;

	public AccessibilityData getAccessibilityData() {
		return accessibilityData;
	}
}
