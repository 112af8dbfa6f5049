package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the response containing account information.
 */
public class AccountInfoResponse {

	/**
	 * Root object for Gson. Every nested field below is null when its key is missing, so each
	 * level needs a null check before descending.
	 */
	@SerializedName("trackingParams")
	private String trackingParams;

	/**
	 * Page content is reached through contents and then twoColumnBrowseResultsRenderer, and either
	 * step can be null.
	 */
	@SerializedName("contents")
	private Contents contents;

	@SerializedName("sidebar")
	private Sidebar sidebar;

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	@SerializedName("topbar")
	private Topbar topbar;

	/**
	 * @return The tracking parameters.
	 */
	public String getTrackingParams() {
		return trackingParams;
	}

	/**
	 * @return The contents of the account information.
	 */
	public Contents getContents() {
		return contents;
	}

	/**
	 * @return The sidebar information.
	 */
	public Sidebar getSidebar() {
		return sidebar;
	}

	/**
	 * @return The response context.
	 */
	public ResponseContext getResponseContext() {
		return responseContext;
	}

	/**
	 * Retrieves the topbar attribute.
	 *
	 * @return the topbar attribute.
	 */
	public Topbar getTopbar() {
		return topbar;
	}
}
