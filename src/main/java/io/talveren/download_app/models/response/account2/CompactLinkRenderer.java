/*
 * Gson model for a link entry: a title, a navigation endpoint, plus tracking-params and style
 * strings. Style is kept as raw text rather than mapped to an enum, so any value the JSON sends is
 * accepted unchanged.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class CompactLinkRenderer {

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("style")
	private String style;

	@SerializedName("title")
	private Title title;

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	public String getTrackingParams() {
		return trackingParams;
	}

	public String getStyle() {
		return style;
	}

	public Title getTitle() {
		return title;
	}

	public NavigationEndpoint getNavigationEndpoint() {
		return navigationEndpoint;
	}
}
