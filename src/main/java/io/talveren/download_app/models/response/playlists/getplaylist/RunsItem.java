/*
 * One text fragment; a Text holds a list of these in JSON array order.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class RunsItem {

	@SerializedName("text")
	private String text;

	public String getText(){
		return text;
	}
}
