package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

/**
 * browseEndpoint is null when the entry has no browse target.
 */
public class NavigationEndpoint{

	@SerializedName("browseEndpoint")
	private BrowseEndpoint browseEndpoint;

	public BrowseEndpoint getBrowseEndpoint(){
		return browseEndpoint;
	}
}
