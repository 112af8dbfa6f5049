package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * The uploader's avatar in several sizes; thumbnail is null when the key is missing.
 */
public class ChannelThumbnailWithLinkRenderer{

	@SerializedName("thumbnail")
	private Thumbnail thumbnail;

	public Thumbnail getThumbnail(){
		return thumbnail;
	}
}
