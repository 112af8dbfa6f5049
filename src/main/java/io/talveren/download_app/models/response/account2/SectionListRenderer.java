/*
 * Gson model with a tracking string and a list of ContentsItem entries kept in JSON array order;
 * either is null if missing.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionListRenderer{

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("contents")
	private List<ContentsItem> contents;

	public String getTrackingParams() {
		return trackingParams;
	}

	public List<ContentsItem> getContents() {
		return contents;
	}
}
