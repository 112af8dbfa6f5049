/*
 * Core menu node reached from both Popup and Menu: header carries the account header, and sections
 * lists SectionsItem entries that lead down to the menu's link rows.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiPageMenuRenderer{

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("style")
	private String style;

	@SerializedName("sections")
	private List<SectionsItem> sections;

	@SerializedName("header")
	private Header header;

	public String getTrackingParams() {
		return trackingParams;
	}

	public Header getHeader() {
		return header;
	}

	public String getStyle() {
		return style;
	}

	public List<SectionsItem> getSections() {
		return sections;
	}
}
