/*
 * Gson target for the object that carries a single guideEntryId string.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class GuideEntryData{

	@SerializedName("guideEntryId")
	private String guideEntryId;

	public String getGuideEntryId(){
		return guideEntryId;
	}
}
