/*
 * One piece of text holding its string and a bold flag, which is false when the key is missing. It
 * also holds a NavigationEndpoint that is null when the piece has no navigationEndpoint key.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class RunsItem{

	@SerializedName("text")
	private String text;

	@SerializedName("bold")
	private boolean bold;

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	public String getText() {
		return text;
	}

	public boolean isBold() {
		return bold;
	}

	public NavigationEndpoint getNavigationEndpoint() {
		return navigationEndpoint;
	}
}
