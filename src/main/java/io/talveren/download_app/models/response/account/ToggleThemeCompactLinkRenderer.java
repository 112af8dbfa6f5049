/*
 * Gson binding for a link entry carrying a primary icon, a secondary icon and a service endpoint,
 * each read from the JSON key of the same name and left null when that key is absent.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ToggleThemeCompactLinkRenderer {

	@SerializedName("secondaryIcon")
	private SecondaryIcon secondaryIcon;

	@SerializedName("serviceEndpoint")
	private ServiceEndpoint serviceEndpoint;

	@SerializedName("primaryIcon")
	private PrimaryIcon primaryIcon;

	public SecondaryIcon getSecondaryIcon() {
		return secondaryIcon;
	}

	public ServiceEndpoint getServiceEndpoint() {
		return serviceEndpoint;
	}

	public PrimaryIcon getPrimaryIcon() {
		return primaryIcon;
	}
}
