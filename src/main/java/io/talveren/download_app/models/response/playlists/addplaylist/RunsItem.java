/*
 * Gson model for one run, holding a single text string.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class RunsItem{

	@SerializedName("text")
	private String text;

	public String getText(){
		return text;
	}
}
