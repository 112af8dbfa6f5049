/*
 * An image's sizes, kept in JSON order; thumbnails is null when the key is missing.
 */
package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Thumbnail{

	@SerializedName("thumbnails")
	private List<ThumbnailsItem> thumbnails;

	public List<ThumbnailsItem> getThumbnails(){
		return thumbnails;
	}
}
