package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * items keeps the JSON order and is null when the key is missing.
 */
public class ExpandedShelfContentsRenderer{

	@SerializedName("items")
	private List<ItemsItem> items;

	public List<ItemsItem> getItems(){
		return items;
	}
}
