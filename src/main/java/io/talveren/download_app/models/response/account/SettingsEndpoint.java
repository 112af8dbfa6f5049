/*
 * Settings link of the account header, holding click tracking data, CommandMetadata and an
 * ApplicationSettingsEndpoint with its single boolean; fields absent in the JSON stay null.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SettingsEndpoint{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("applicationSettingsEndpoint")
	private ApplicationSettingsEndpoint applicationSettingsEndpoint;

	public CommandMetadata getCommandMetadata() {
		return commandMetadata;
	}

	public String getClickTrackingParams() {
		return clickTrackingParams;
	}

	public ApplicationSettingsEndpoint getApplicationSettingsEndpoint() {
		return applicationSettingsEndpoint;
	}
}
