/*
 * Gson target for an icon object, whose iconType is kept as a plain string.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class Icon{

	@SerializedName("iconType")
	private String iconType;

	public String getIconType(){
		return iconType;
	}
}
