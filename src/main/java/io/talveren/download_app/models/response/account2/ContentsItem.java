/*
 * One entry of a contents list, shaped as a union: Gson fills whichever of the item-section,
 * page-introduction or settings-options renderers the JSON object names and leaves the others
 * null, so several or none may be set. An item section holds its own list of these entries, so the
 * structure can nest.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ContentsItem {

	@SerializedName("itemSectionRenderer")
	private ItemSectionRenderer itemSectionRenderer;

	@SerializedName("pageIntroductionRenderer")
	private PageIntroductionRenderer pageIntroductionRenderer;

	@SerializedName("settingsOptionsRenderer")
	private SettingsOptionsRenderer settingsOptionsRenderer;

	public ItemSectionRenderer getItemSectionRenderer() {
		return itemSectionRenderer;
	}

	public PageIntroductionRenderer getPageIntroductionRenderer() {
		return pageIntroductionRenderer;
	}

	public SettingsOptionsRenderer getSettingsOptionsRenderer() {
		return settingsOptionsRenderer;
	}
}
