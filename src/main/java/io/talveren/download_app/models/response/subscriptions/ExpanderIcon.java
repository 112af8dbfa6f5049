/*
 * Holds an icon type string exactly as it appears in the JSON.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ExpanderIcon {

	@SerializedName("iconType")
	private String iconType;

	public String getIconType(){
		return iconType;
	}
}
