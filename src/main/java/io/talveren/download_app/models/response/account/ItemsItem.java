/*
 * One entry of a section's "items" list. Gson fills the renderer whose key appears in the JSON and
 * leaves an absent one null, so a caller checks both getters to tell a plain link row from a theme
 * toggle row.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ItemsItem{

	@SerializedName("compactLinkRenderer")
	private CompactLinkRenderer compactLinkRenderer;

	@SerializedName("toggleThemeCompactLinkRenderer")
	private ToggleThemeCompactLinkRenderer toggleThemeCompactLinkRenderer;

	public CompactLinkRenderer getCompactLinkRenderer() {
		return compactLinkRenderer;
	}

	public ToggleThemeCompactLinkRenderer getToggleThemeCompactLinkRenderer() {
		return toggleThemeCompactLinkRenderer;
	}
}
