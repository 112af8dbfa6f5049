/*
 * Holds the "iconType" of CompactLinkRenderer's secondary icon, shaped like Icon.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SecondaryIcon{

	@SerializedName("iconType")
	private String iconType;

	public String getIconType(){
		return iconType;
	}
}
