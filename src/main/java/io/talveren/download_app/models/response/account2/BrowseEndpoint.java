/*
 * Carries one "browseId" string from JSON, stored as given and null if missing.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class BrowseEndpoint {

	@SerializedName("browseId")
	private String browseId;

	public String getBrowseId() {
		return browseId;
	}
}
