/*
 * Describes a service call that a menu row triggers, as opposed to NavigationEndpoint's targets;
 * Gson fills whichever of the channel-creation form, signal service or account-switcher objects
 * appear and leaves the rest null.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ServiceEndpoint{

	@SerializedName("channelCreationFormEndpoint")
	private ChannelCreationFormEndpoint channelCreationFormEndpoint;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	/**
	 * SignalServiceEndpoint carries its own ActionsItem list, so a service endpoint can nest
	 * further actions and, through them, further popups and menus.
	 */
	@SerializedName("signalServiceEndpoint")
	private SignalServiceEndpoint signalServiceEndpoint;

	@SerializedName("getAccountSwitcherEndpoint")
	private GetAccountSwitcherEndpoint getAccountSwitcherEndpoint;

	public GetAccountSwitcherEndpoint getGetAccountSwitcherEndpoint() {
		return getAccountSwitcherEndpoint;
	}

	public String getClickTrackingParams() {
		return clickTrackingParams;
	}

	public CommandMetadata getCommandMetadata() {
		return commandMetadata;
	}

	public ChannelCreationFormEndpoint getChannelCreationFormEndpoint() {
		return channelCreationFormEndpoint;
	}

	public SignalServiceEndpoint getSignalServiceEndpoint() {
		return signalServiceEndpoint;
	}
}
