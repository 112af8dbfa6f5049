/*
 * Models a subscriptions section: a title, a sort string, handler strings and a list of ItemsItem
 * entries, each parsed by key from JSON.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideSubscriptionsSectionRenderer {

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("handlerDatas")
	private List<String> handlerDatas;

	/**
	 * Kept as a raw string; nothing here orders the items by it.
	 */
	@SerializedName("sort")
	private String sort;

	/**
	 * List order follows the JSON array; null if absent.
	 */
	@SerializedName("items")
	private List<ItemsItem> items;

	@SerializedName("formattedTitle")
	private FormattedTitle formattedTitle;

	public String getTrackingParams(){
		return trackingParams;
	}

	public List<String> getHandlerDatas(){
		return handlerDatas;
	}

	public String getSort(){
		return sort;
	}

	public List<ItemsItem> getItems(){
		return items;
	}

	public FormattedTitle getFormattedTitle(){
		return formattedTitle;
	}
}
