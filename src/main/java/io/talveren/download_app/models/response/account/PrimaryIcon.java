/*
 * Holds one "iconType" string, with the same shape as Icon and SecondaryIcon.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class PrimaryIcon{

	@SerializedName("iconType")
	private String iconType;

	public String getIconType(){
		return iconType;
	}
}
