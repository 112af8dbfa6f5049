/*
 * Section header wrapper whose only field is an item-section header renderer holding a title and
 * subtitle; null when absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Header {

	@SerializedName("itemSectionHeaderRenderer")
	private ItemSectionHeaderRenderer itemSectionHeaderRenderer;

	public ItemSectionHeaderRenderer getItemSectionHeaderRenderer() {
		return itemSectionHeaderRenderer;
	}
}
