package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * One video of a shelf. Every field is null when its key is missing.
 */
public class VideoRenderer{

	@SerializedName("videoId")
	private String videoId;

	@SerializedName("thumbnail")
	private Thumbnail thumbnail;

	@SerializedName("title")
	private Title title;

	@SerializedName("ownerText")
	private OwnerText ownerText;

	public String getVideoId(){
		return videoId;
	}

	public Thumbnail getThumbnail(){
		return thumbnail;
	}

	public Title getTitle(){
		return title;
	}

	public OwnerText getOwnerText(){
		return ownerText;
	}
}
