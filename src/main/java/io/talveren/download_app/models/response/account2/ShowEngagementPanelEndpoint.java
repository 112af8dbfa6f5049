/*
 * Gson model of three nested config objects read from their matching JSON keys; OnClick reaches it
 * through getShowEngagementPanelEndpoint. The getters return the stored objects directly, and each
 * is null when the response lacks its key.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ShowEngagementPanelEndpoint{

	@SerializedName("engagementPanelPresentationConfigs")
	private EngagementPanelPresentationConfigs engagementPanelPresentationConfigs;

	@SerializedName("identifier")
	private Identifier identifier;

	@SerializedName("globalConfiguration")
	private GlobalConfiguration globalConfiguration;

	public Identifier getIdentifier() {
		return identifier;
	}

	public EngagementPanelPresentationConfigs getEngagementPanelPresentationConfigs() {
		return engagementPanelPresentationConfigs;
	}

	public GlobalConfiguration getGlobalConfiguration() {
		return globalConfiguration;
	}
}
