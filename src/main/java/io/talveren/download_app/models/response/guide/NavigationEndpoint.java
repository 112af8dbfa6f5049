/*
 * Gson model for a navigation endpoint, giving its command metadata, click tracking string and
 * sign-in endpoint through read-only getters.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class NavigationEndpoint{

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	/**
	 * Stays null when the JSON object has no signInEndpoint key.
	 */
	@SerializedName("signInEndpoint")
	private SignInEndpoint signInEndpoint;

	public CommandMetadata getCommandMetadata(){
		return commandMetadata;
	}

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public SignInEndpoint getSignInEndpoint(){
		return signInEndpoint;
	}
}
