/*
 * Holds one icon type string from the JSON, or null.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class Icon {

	@SerializedName("iconType")
	private String iconType;

	public String getIconType(){
		return iconType;
	}
}
