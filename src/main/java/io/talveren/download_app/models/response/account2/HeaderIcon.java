/*
 * Holds an icon type string from JSON, kept as raw text rather than an enum.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class HeaderIcon {

	@SerializedName("iconType")
	private String iconType;

	public String getIconType() {
		return iconType;
	}
}
