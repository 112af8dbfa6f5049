package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * URL string as received. Null when the JSON omits url.
 */
public class ThumbnailsItem{

	@SerializedName("url")
	private String url;

	public String getUrl(){
		return url;
	}
}
