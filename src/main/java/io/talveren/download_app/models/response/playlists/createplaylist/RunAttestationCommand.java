/*
 * Gson model of the runAttestationCommand entry in ActionsItem: an engagementType string and a
 * list of IdsItem pairs of playlist and channel ids.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RunAttestationCommand{

	@SerializedName("engagementType")
	private String engagementType;

	@SerializedName("ids")
	private List<IdsItem> ids;

	public List<IdsItem> getIds(){
		return ids;
	}

	public String getEngagementType(){
		return engagementType;
	}
}
