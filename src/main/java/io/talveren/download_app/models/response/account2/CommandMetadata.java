/*
 * Wrapper around the "webCommandMetadata" object; Gson leaves the field null when that key is
 * absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class CommandMetadata {

	@SerializedName("webCommandMetadata")
	private WebCommandMetadata webCommandMetadata;

	public WebCommandMetadata getWebCommandMetadata() {
		return webCommandMetadata;
	}
}
