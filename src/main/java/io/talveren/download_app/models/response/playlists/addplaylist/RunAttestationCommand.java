/*
 * Gson model pairing an engagement type string with a list of IdsItem entries, each a channel id
 * and playlist id pair.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RunAttestationCommand{

	@SerializedName("ids")
	private List<IdsItem> ids;

	@SerializedName("engagementType")
	private String engagementType;

	public List<IdsItem> getIds(){
		return ids;
	}

	public String getEngagementType(){
		return engagementType;
	}
}
