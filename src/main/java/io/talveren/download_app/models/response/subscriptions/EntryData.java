/*
 * Wraps a GuideEntryData object, which in turn holds only an entry id string.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class EntryData {

	@SerializedName("guideEntryData")
	private GuideEntryData guideEntryData;

	public GuideEntryData getGuideEntryData(){
		return guideEntryData;
	}
}
