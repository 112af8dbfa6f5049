package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * videoRenderer is null for shelf items of any other kind.
 */
public class ItemsItem{

	@SerializedName("videoRenderer")
	private VideoRenderer videoRenderer;

	public VideoRenderer getVideoRenderer(){
		return videoRenderer;
	}
}
