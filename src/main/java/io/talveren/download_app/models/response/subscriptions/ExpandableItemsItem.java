/*
 * Wraps one GuideEntryRenderer under the guideEntryRenderer key; Gson leaves it null when that key
 * is missing.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ExpandableItemsItem {

	@SerializedName("guideEntryRenderer")
	private GuideEntryRenderer guideEntryRenderer;

	public GuideEntryRenderer getGuideEntryRenderer(){
		return guideEntryRenderer;
	}
}
