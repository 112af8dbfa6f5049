/*
 * Holds the "browseId" and "params" strings of a browse target read from NavigationEndpoint; both
 * stay null if absent.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class BrowseEndpoint{

	@SerializedName("browseId")
	private String browseId;

	@SerializedName("params")
	private String params;

	public String getBrowseId(){
		return browseId;
	}

	public String getParams(){
		return params;
	}
}
