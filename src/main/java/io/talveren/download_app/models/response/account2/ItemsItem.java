/*
 * List element whose only field is a compact link renderer, null when the JSON entry lacks that
 * key.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ItemsItem {

	@SerializedName("compactLinkRenderer")
	private CompactLinkRenderer compactLinkRenderer;

	public CompactLinkRenderer getCompactLinkRenderer() {
		return compactLinkRenderer;
	}
}
