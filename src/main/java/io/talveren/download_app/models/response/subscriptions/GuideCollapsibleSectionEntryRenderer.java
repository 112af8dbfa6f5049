/*
 * Models a collapsible section: a header entry, the entries listed under sectionItems, two icon
 * objects and a list of handler strings, all filled from JSON by key.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideCollapsibleSectionEntryRenderer {

	@SerializedName("collapserIcon")
	private CollapserIcon collapserIcon;

	/**
	 * Each SectionItemsItem may carry an ordinary entry and a downloads entry; the list itself is
	 * null if the key is absent.
	 */
	@SerializedName("sectionItems")
	private List<SectionItemsItem> sectionItems;

	@SerializedName("headerEntry")
	private HeaderEntry headerEntry;

	@SerializedName("handlerDatas")
	private List<String> handlerDatas;

	@SerializedName("expanderIcon")
	private ExpanderIcon expanderIcon;

	public CollapserIcon getCollapserIcon(){
		return collapserIcon;
	}

	public List<SectionItemsItem> getSectionItems(){
		return sectionItems;
	}

	public HeaderEntry getHeaderEntry(){
		return headerEntry;
	}

	public List<String> getHandlerDatas(){
		return handlerDatas;
	}

	public ExpanderIcon getExpanderIcon(){
		return expanderIcon;
	}
}
