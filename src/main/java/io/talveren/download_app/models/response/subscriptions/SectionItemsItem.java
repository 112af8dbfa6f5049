/*
 * One element of a collapsible section's list. It may carry a GuideEntryRenderer and a
 * GuideDownloadsEntryRenderer, each null unless its key appears in the JSON object, so test both
 * getters.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class SectionItemsItem {

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	@SerializedName("guideDownloadsEntryRenderer")
	private GuideDownloadsEntryRenderer guideDownloadsEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}

	public GuideDownloadsEntryRenderer getGuideDownloadsEntryRenderer() {
		return guideDownloadsEntryRenderer;
	}
}
