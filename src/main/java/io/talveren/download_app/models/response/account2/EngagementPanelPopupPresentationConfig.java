package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Configuration for engagement panel popup presentation.
 */
public class EngagementPanelPopupPresentationConfig {

	/**
	 * popupType is a free-form string, and no set of allowed values is enforced here.
	 */
	@SerializedName("popupType")
	private String popupType;

	/** Returns the popup type. */
	public String getPopupType() {
		return popupType;
	}

}
