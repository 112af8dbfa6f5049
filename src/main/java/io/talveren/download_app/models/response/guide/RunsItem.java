/*
 * Gson model for one run, holding only its text string.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class RunsItem{

	@SerializedName("text")
	private String text;

	public String getText(){
		return text;
	}
}
