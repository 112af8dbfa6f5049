/*
 * Gson model holding three plain values read from their matching JSON keys. It has no setters, so
 * Gson deserialization supplies the values.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class MultiPageMenuRenderer{

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("style")
	private String style;

	/**
	 * A missing showLoadingSpinner key leaves this primitive at false, so an absent key and an
	 * explicit false look the same.
	 */
	@SerializedName("showLoadingSpinner")
	private boolean showLoadingSpinner;

	public String getTrackingParams() {
		return trackingParams;
	}

	public String getStyle() {
		return style;
	}

	public boolean isShowLoadingSpinner() {
		return showLoadingSpinner;
	}
}
