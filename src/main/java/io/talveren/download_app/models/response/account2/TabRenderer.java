/*
 * Gson model of one tab: a tracking string, a Content object and a selected flag that reads false
 * when its key is missing.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class TabRenderer{

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("selected")
	private boolean selected;

	@SerializedName("content")
	private Content content;

	public String getTrackingParams() {
		return trackingParams;
	}

	public boolean isSelected() {
		return selected;
	}

	public Content getContent() {
		return content;
	}
}
