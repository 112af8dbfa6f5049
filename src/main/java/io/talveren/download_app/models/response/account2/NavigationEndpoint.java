/*
 * Gson model of a clickable target: each endpoint field is set only when its JSON key is present.
 * The getters that return non-null therefore show which kind of target a response carried. Every
 * kind shares the click tracking string and the command metadata.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class NavigationEndpoint{

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("browseEndpoint")
	private BrowseEndpoint browseEndpoint;

	@SerializedName("uploadEndpoint")
	private UploadEndpoint uploadEndpoint;

	@SerializedName("urlEndpoint")
	private UrlEndpoint urlEndpoint;

	@SerializedName("createChannelEndpoint")
	private CreateChannelEndpoint createChannelEndpoint;

	@SerializedName("commandMetadata")
	private CommandMetadata commandMetadata;

	/**
	 * The getters return the stored references, so changing a returned object changes this model
	 * too.
	 */
	public CreateChannelEndpoint getCreateChannelEndpoint() {
		return createChannelEndpoint;
	}

	public CommandMetadata getCommandMetadata() {
		return commandMetadata;
	}

	public String getClickTrackingParams() {
		return clickTrackingParams;
	}

	public UrlEndpoint getUrlEndpoint() {
		return urlEndpoint;
	}

	public BrowseEndpoint getBrowseEndpoint() {
		return browseEndpoint;
	}

	public UploadEndpoint getUploadEndpoint() {
		return uploadEndpoint;
	}
}
