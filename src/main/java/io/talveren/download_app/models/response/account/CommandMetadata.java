/*
 * Wrapper around WebCommandMetadata, shared by NavigationEndpoint, ServiceEndpoint and
 * SettingsEndpoint to carry their command metadata.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class CommandMetadata{

	@SerializedName("webCommandMetadata")
	private WebCommandMetadata webCommandMetadata;

	public WebCommandMetadata getWebCommandMetadata(){
		return webCommandMetadata;
	}
}
