/*
 * Element of AddToGuideSectionAction.items. Gson stores the nested guideEntryRenderer object,
 * which is null when the element lacks it.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
