package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * browseId is kept as received (a channel id for owner runs).
 */
public class BrowseEndpoint{

	@SerializedName("browseId")
	private String browseId;

	public String getBrowseId(){
		return browseId;
	}
}
