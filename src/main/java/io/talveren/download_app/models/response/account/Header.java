/*
 * Menu header that may hold an ActiveAccountHeaderRenderer or a SimpleMenuHeaderRenderer; a key
 * missing from the JSON leaves its field null, so callers check both. Fields declared after the
 * getters map the same way.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class Header{
	public ActiveAccountHeaderRenderer getActiveAccountHeaderRenderer() {
		return activeAccountHeaderRenderer;
	}

	public SimpleMenuHeaderRenderer getSimpleMenuHeaderRenderer() {
		return simpleMenuHeaderRenderer;
	}

	@SerializedName("activeAccountHeaderRenderer")
	private ActiveAccountHeaderRenderer activeAccountHeaderRenderer;

	@SerializedName("simpleMenuHeaderRenderer")
	private SimpleMenuHeaderRenderer simpleMenuHeaderRenderer;
}
