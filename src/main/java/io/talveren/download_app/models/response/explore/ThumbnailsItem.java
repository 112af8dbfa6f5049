package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * URL string as received. Null when the JSON omits url; width and height are 0 when omitted.
 */
public class ThumbnailsItem{

	@SerializedName("url")
	private String url;

	@SerializedName("width")
	private int width;

	@SerializedName("height")
	private int height;

	public String getUrl(){
		return url;
	}

	public int getWidth(){
		return width;
	}

	public int getHeight(){
		return height;
	}
}
