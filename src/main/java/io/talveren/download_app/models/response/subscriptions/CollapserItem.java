/*
 * Wraps one GuideEntryRenderer, read from the collapserItem key of a
 * GuideCollapsibleEntryRenderer; null when absent.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class CollapserItem {

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
