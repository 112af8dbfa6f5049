/*
 * Holds three strings from the JSON (an id, a base URL and params), none of them parsed further;
 * each is null when absent.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class BrowseEndpoint {

	@SerializedName("browseId")
	private String browseId;

	@SerializedName("canonicalBaseUrl")
	private String canonicalBaseUrl;

	@SerializedName("params")
	private String params;

	public String getBrowseId(){
		return browseId;
	}

	public String getCanonicalBaseUrl(){
		return canonicalBaseUrl;
	}

	public String getParams(){
		return params;
	}
}
