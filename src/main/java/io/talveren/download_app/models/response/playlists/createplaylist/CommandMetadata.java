/*
 * Wrapper that Gson fills with a single webCommandMetadata object; the getter returns null if that
 * key is absent.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class CommandMetadata{

	@SerializedName("webCommandMetadata")
	private WebCommandMetadata webCommandMetadata;

	public WebCommandMetadata getWebCommandMetadata(){
		return webCommandMetadata;
	}
}
