/*
 * Section header with a title and a subtitle, each bound from its JSON key and null when missing.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ItemSectionHeaderRenderer {

	@SerializedName("subtitle")
	private Subtitle subtitle;

	@SerializedName("title")
	private Title title;

	public Subtitle getSubtitle() {
		return subtitle;
	}

	public Title getTitle() {
		return title;
	}
}
