package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * View count as one text ("982,341 views"); null when the key is missing.
 */
public class ViewCountText{

	@SerializedName("simpleText")
	private String simpleText;

	public String getSimpleText(){
		return simpleText;
	}
}
