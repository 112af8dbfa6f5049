/*
 * A section holding a header, a tracking string and a list of contents items; each item may itself
 * hold another item section, so sections can nest. The list getter returns the parsed list
 * directly.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemSectionRenderer {

	@SerializedName("contents")
	private List<ContentsItem> contents;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("header")
	private Header header;

	public String getTrackingParams() {
		return trackingParams;
	}

	public List<ContentsItem> getContents() {
		return contents;
	}

	public Header getHeader() {
		return header;
	}
}
