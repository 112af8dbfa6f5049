/*
 * One entry of MultiPageMenuRenderer's sections. Gson fills whichever of the two renderer keys
 * appears, a MultiPageMenuSectionRenderer with link rows or a ToggleItemRenderer, and leaves an
 * absent one null.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SectionsItem{

	@SerializedName("multiPageMenuSectionRenderer")
	private MultiPageMenuSectionRenderer multiPageMenuSectionRenderer;

	@SerializedName("toggleItemRenderer")
	private ToggleItemRenderer toggleItemRenderer;

	public MultiPageMenuSectionRenderer getMultiPageMenuSectionRenderer() {
		return multiPageMenuSectionRenderer;
	}

	public ToggleItemRenderer getToggleItemRenderer() {
		return toggleItemRenderer;
	}
}
