/*
 * Starting state for a global configuration, holding one engagement panel section list renderer;
 * Gson leaves that field null when the JSON lacks it.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class InitialState {

	@SerializedName("engagementPanelSectionListRenderer")
	private EngagementPanelSectionListRenderer engagementPanelSectionListRenderer;

	public EngagementPanelSectionListRenderer getEngagementPanelSectionListRenderer() {
		return engagementPanelSectionListRenderer;
	}
}
