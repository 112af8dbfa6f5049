/*
 * Combines a collapser entry and an expander entry, each wrapping a GuideEntryRenderer, with a
 * list of further items read from expandableItems.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideCollapsibleEntryRenderer {

	@SerializedName("collapserItem")
	private CollapserItem collapserItem;

	@SerializedName("expanderItem")
	private ExpanderItem expanderItem;

	/**
	 * Elements are ItemsItem, so each may hold any of that class's renderer kinds, not only a
	 * plain entry.
	 */
	@SerializedName("expandableItems")
	private List<ItemsItem> expandableItems;

	public CollapserItem getCollapserItem(){
		return collapserItem;
	}

	public ExpanderItem getExpanderItem(){
		return expanderItem;
	}

	public List<ItemsItem> getExpandableItems(){
		return expandableItems;
	}
}
