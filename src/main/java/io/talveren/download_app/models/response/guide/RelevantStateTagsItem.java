/*
 * Gson model pairing an integer state tag with the onStateTagModified string, and a missing
 * stateTag deserializes as 0.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class RelevantStateTagsItem{

	@SerializedName("onStateTagModified")
	private String onStateTagModified;

	@SerializedName("stateTag")
	private int stateTag;

	public String getOnStateTagModified(){
		return onStateTagModified;
	}

	public int getStateTag(){
		return stateTag;
	}
}
