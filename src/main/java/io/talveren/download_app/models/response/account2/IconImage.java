/*
 * Holds a single icon type string, kept as raw text and null if the JSON omits it.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class IconImage {

	@SerializedName("iconType")
	private String iconType;

	public String getIconType() {
		return iconType;
	}
}
