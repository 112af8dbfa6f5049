/*
 * Holds an icon type string, kept as given and not mapped to any enum.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class CollapserIcon {

	@SerializedName("iconType")
	private String iconType;

	public String getIconType(){
		return iconType;
	}
}
