package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Shared by the section list and the item section, so sections can nest. A slot whose key
 * is absent stays null.
 */
public class ContentsItem{

	@SerializedName("itemSectionRenderer")
	private ItemSectionRenderer itemSectionRenderer;

	@SerializedName("shelfRenderer")
	private ShelfRenderer shelfRenderer;

	public ItemSectionRenderer getItemSectionRenderer(){
		return itemSectionRenderer;
	}

	public ShelfRenderer getShelfRenderer(){
		return shelfRenderer;
	}
}
