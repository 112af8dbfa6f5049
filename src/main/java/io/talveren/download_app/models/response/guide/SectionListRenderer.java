/*
 * Gson model for a section list: a tracking string plus a list of contents items, kept in JSON
 * array order.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionListRenderer{

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("contents")
	private List<ContentsItem> contents;

	public String getTrackingParams(){
		return trackingParams;
	}

	public List<ContentsItem> getContents(){
		return contents;
	}
}
