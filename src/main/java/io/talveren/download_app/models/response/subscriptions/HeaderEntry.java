/*
 * Wraps the GuideEntryRenderer read from a GuideCollapsibleSectionEntryRenderer's headerEntry key,
 * null if absent.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class HeaderEntry {

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
