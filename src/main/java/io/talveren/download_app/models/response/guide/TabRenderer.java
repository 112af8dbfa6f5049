/*
 * Gson model for one tab: endpoint, tracking string, accessibility data, tab identifier, selected
 * flag and the tab's content tree, all read-only after deserialization.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class TabRenderer{

	@SerializedName("endpoint")
	private Endpoint endpoint;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("tabIdentifier")
	private String tabIdentifier;

	/**
	 * Defaults to false when the key is missing, so an absent flag reads as not selected.
	 */
	@SerializedName("selected")
	private boolean selected;

	@SerializedName("content")
	private Content content;

	public Endpoint getEndpoint(){
		return endpoint;
	}

	public String getTrackingParams(){
		return trackingParams;
	}

	public Accessibility getAccessibility(){
		return accessibility;
	}

	public String getTabIdentifier(){
		return tabIdentifier;
	}

	public boolean isSelected(){
		return selected;
	}

	public Content getContent(){
		return content;
	}
}
