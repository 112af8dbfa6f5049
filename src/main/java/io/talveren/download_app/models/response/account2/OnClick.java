/*
 * Gson model pairing a click tracking string with a ShowEngagementPanelEndpoint; each is null when
 * its JSON key is missing.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class OnClick{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("showEngagementPanelEndpoint")
	private ShowEngagementPanelEndpoint showEngagementPanelEndpoint;

	public String getClickTrackingParams() {
		return clickTrackingParams;
	}

	public ShowEngagementPanelEndpoint getShowEngagementPanelEndpoint() {
		return showEngagementPanelEndpoint;
	}
}
