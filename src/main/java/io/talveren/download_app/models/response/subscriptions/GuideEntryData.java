/*
 * Holds one entry id string taken from guideEntryId, null when absent.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class GuideEntryData {

	@SerializedName("guideEntryId")
	private String guideEntryId;

	public String getGuideEntryId(){
		return guideEntryId;
	}
}
