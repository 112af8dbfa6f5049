/*
 * Wraps the video-added result data of one entry in the playlistEditResults list of
 * AddToPlaylistResponse. It is null when the entry uses another key.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class PlaylistEditResultsItem{

	@SerializedName("playlistEditVideoAddedResultData")
	private PlaylistEditVideoAddedResultData playlistEditVideoAddedResultData;

	public PlaylistEditVideoAddedResultData getPlaylistEditVideoAddedResultData(){
		return playlistEditVideoAddedResultData;
	}
}
