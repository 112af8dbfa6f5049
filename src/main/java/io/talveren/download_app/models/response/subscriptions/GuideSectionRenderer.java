/*
 * Models a titled section whose items list uses ItemsItem, so a section can nest further sections
 * or entries to any depth.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideSectionRenderer {

	@SerializedName("trackingParams")
	private String trackingParams;

	/**
	 * Null, not empty, when the key is absent.
	 */
	@SerializedName("items")
	private List<ItemsItem> items;

	@SerializedName("formattedTitle")
	private FormattedTitle formattedTitle;

	public String getTrackingParams(){
		return trackingParams;
	}

	public List<ItemsItem> getItems(){
		return items;
	}

	public FormattedTitle getFormattedTitle(){
		return formattedTitle;
	}
}
