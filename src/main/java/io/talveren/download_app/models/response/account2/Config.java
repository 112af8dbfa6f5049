/*
 * Wraps the "webSearchboxConfig" object; Gson leaves the field null when the JSON lacks that key.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Config {

	@SerializedName("webSearchboxConfig")
	private WebSearchboxConfig webSearchboxConfig;

	public WebSearchboxConfig getWebSearchboxConfig() {
		return webSearchboxConfig;
	}
}
