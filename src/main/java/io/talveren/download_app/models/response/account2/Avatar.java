/*
 * Image model pairing accessibility data with a list of thumbnails; getThumbnails hands back the
 * parsed list itself, or null when the key is absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Avatar {

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("thumbnails")
	private List<ThumbnailsItem> thumbnails;

	public Accessibility getAccessibility() {
		return accessibility;
	}

	public List<ThumbnailsItem> getThumbnails() {
		return thumbnails;
	}
}
