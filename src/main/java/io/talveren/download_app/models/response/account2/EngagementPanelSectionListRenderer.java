/*
 * Panel model pairing an identifier, which holds a tag string, with its content, which may carry a
 * section list renderer or a content loading renderer.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class EngagementPanelSectionListRenderer {

	@SerializedName("identifier")
	private Identifier identifier;

	@SerializedName("content")
	private Content content;

	public Identifier getIdentifier() {
		return identifier;
	}

	public Content getContent() {
		return content;
	}
}
