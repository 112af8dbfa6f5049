/*
 * Holds the JSON "page" string of the creatorLegacyEndpoint object inside NavigationEndpoint.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class CreatorLegacyEndpoint{

	@SerializedName("page")
	private String page;

	public String getPage(){
		return page;
	}
}
