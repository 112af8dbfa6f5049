/*
 * Gson model holding the listId string of a playlist refresh command.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class RefreshPlaylistCommand{

	@SerializedName("listId")
	private String listId;

	public String getListId(){
		return listId;
	}
}
