package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Duration as one text ("4:13"); absent for live videos, then null.
 */
public class LengthText{

	@SerializedName("simpleText")
	private String simpleText;

	public String getSimpleText(){
		return simpleText;
	}
}
