/*
 * Wraps the popup presentation config read from "engagementPanelPopupPresentationConfig"; that
 * object in turn holds a popup type string, and this field is null when the key is absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class EngagementPanelPresentationConfigs {

	@SerializedName("engagementPanelPopupPresentationConfig")
	private EngagementPanelPopupPresentationConfig engagementPanelPopupPresentationConfig;

	public EngagementPanelPopupPresentationConfig getEngagementPanelPopupPresentationConfig() {
		return engagementPanelPopupPresentationConfig;
	}
}
