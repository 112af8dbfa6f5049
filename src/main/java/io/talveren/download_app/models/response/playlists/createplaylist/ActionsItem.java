/*
 * Holds one entry of the actions array in a create-playlist JSON reply, filled by Gson through the
 * SerializedName keys. Each object field stays null when the entry lacks that key, so a caller
 * checks which field is set before reading it.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class ActionsItem{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("runAttestationCommand")
	private RunAttestationCommand runAttestationCommand;

	@SerializedName("openPopupAction")
	private OpenPopupAction openPopupAction;

	@SerializedName("addToGuideSectionAction")
	private AddToGuideSectionAction addToGuideSectionAction;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public RunAttestationCommand getRunAttestationCommand(){
		return runAttestationCommand;
	}

	public OpenPopupAction getOpenPopupAction(){
		return openPopupAction;
	}

	public AddToGuideSectionAction getAddToGuideSectionAction(){
		return addToGuideSectionAction;
	}
}
