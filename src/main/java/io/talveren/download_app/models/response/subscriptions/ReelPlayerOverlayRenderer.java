/*
 * Holds three plain strings (tracking params, a style and a navigation model) kept as received.
 * None is parsed into an enum or a structure, and each is null when absent.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ReelPlayerOverlayRenderer {

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("style")
	private String style;

	@SerializedName("reelPlayerNavigationModel")
	private String reelPlayerNavigationModel;

	public String getTrackingParams(){
		return trackingParams;
	}

	public String getStyle(){
		return style;
	}

	public String getReelPlayerNavigationModel(){
		return reelPlayerNavigationModel;
	}
}
