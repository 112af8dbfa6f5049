package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * content is null when the shelf has no content key.
 */
public class ShelfRenderer{

	@SerializedName("content")
	private Content content;

	public Content getContent(){
		return content;
	}
}
