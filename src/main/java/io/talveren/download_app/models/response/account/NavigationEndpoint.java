/*
 * Describes where a link leads and is reached from CompactLinkRenderer and RunsItem. Gson fills
 * the target objects whose keys appear (browse, creator legacy page, sign-out or URL) and leaves
 * the others null, so a caller finds the target by null-checking each getter; clickTrackingParams
 * and commandMetadata travel alongside it.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class NavigationEndpoint{

	@SerializedName("browseEndpoint")
	private BrowseEndpoint browseEndpoint;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	@SerializedName("creatorLegacyEndpoint")
	private CreatorLegacyEndpoint creatorLegacyEndpoint;

	@SerializedName("signOutEndpoint")
	private SignOutEndpoint signOutEndpoint;

	@SerializedName("urlEndpoint")
	private UrlEndpoint urlEndpoint;

	public CommandMetadata getCommandMetadata() {
		return commandMetadata;
	}

	public String getClickTrackingParams() {
		return clickTrackingParams;
	}

	public UrlEndpoint getUrlEndpoint() {
		return urlEndpoint;
	}

	public SignOutEndpoint getSignOutEndpoint() {
		return signOutEndpoint;
	}

	public CreatorLegacyEndpoint getCreatorLegacyEndpoint() {
		return creatorLegacyEndpoint;
	}

	public BrowseEndpoint getBrowseEndpoint() {
		return browseEndpoint;
	}
}
