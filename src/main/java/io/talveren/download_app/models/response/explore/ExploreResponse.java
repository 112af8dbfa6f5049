package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Root of the trending browse reply. contents is null when the key is missing.
 */
public class ExploreResponse{

	@SerializedName("contents")
	private Contents contents;

	public Contents getContents(){
		return contents;
	}
}
