/*
 * Binds the addToGuideSectionAction JSON object. Its items list holds ItemsItem entries, each
 * wrapping a GuideEntryRenderer, and the list is null if the key is missing.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddToGuideSectionAction{

	@SerializedName("handlerData")
	private String handlerData;

	@SerializedName("items")
	private List<ItemsItem> items;

	public List<ItemsItem> getItems(){
		return items;
	}

	public String getHandlerData(){
		return handlerData;
	}
}
