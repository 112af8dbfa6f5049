/*
 * One menu section: its "items" list of ItemsItem holds the rows beside a raw "trackingParams"
 * string; the list is null if absent.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiPageMenuSectionRenderer{

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("items")
	private List<ItemsItem> items;

	public String getTrackingParams() {
		return trackingParams;
	}

	public List<ItemsItem> getItems() {
		return items;
	}
}
