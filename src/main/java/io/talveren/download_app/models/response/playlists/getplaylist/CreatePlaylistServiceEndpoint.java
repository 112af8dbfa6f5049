/*
 * Gson target whose videoIds list keeps the JSON strings in their given order.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreatePlaylistServiceEndpoint{

	@SerializedName("videoIds")
	private List<String> videoIds;

	public List<String> getVideoIds(){
		return videoIds;
	}
}
