/*
 * Wraps one GuideEntryRenderer, reached through GuideDownloadsEntryRenderer's entryRenderer key;
 * null if absent.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class EntryRenderer {

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
