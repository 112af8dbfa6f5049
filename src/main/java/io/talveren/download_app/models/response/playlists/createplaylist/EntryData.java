/*
 * Gson wrapper holding one guideEntryData object, which in turn carries a guideEntryId string.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class EntryData{

	@SerializedName("guideEntryData")
	private GuideEntryData guideEntryData;

	public GuideEntryData getGuideEntryData(){
		return guideEntryData;
	}
}
