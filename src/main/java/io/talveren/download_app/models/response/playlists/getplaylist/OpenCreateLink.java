/*
 * Gson wrapper holding one compactLinkRenderer object, which is null if the key is missing.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class OpenCreateLink{

	@SerializedName("compactLinkRenderer")
	private CompactLinkRenderer compactLinkRenderer;

	public CompactLinkRenderer getCompactLinkRenderer(){
		return compactLinkRenderer;
	}
}
