/*
 * Gson model holding the videoId and setVideoId strings reported for a video added by a playlist
 * edit.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class PlaylistEditVideoAddedResultData{

	@SerializedName("setVideoId")
	private String setVideoId;

	@SerializedName("videoId")
	private String videoId;

	public String getVideoId(){
		return videoId;
	}

	public String getSetVideoId(){
		return setVideoId;
	}
}
