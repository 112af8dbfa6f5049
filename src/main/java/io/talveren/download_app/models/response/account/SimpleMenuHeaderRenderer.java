/*
 * Gson binding for a JSON object with "backButton" and "title" keys; either field stays null when
 * its key is absent.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SimpleMenuHeaderRenderer {

	@SerializedName("backButton")
	private BackButton backButton;

	@SerializedName("title")
	private Title title;

	public BackButton getBackButton() {
		return backButton;
	}

	public Title getTitle() {
		return title;
	}
}
