/*
 * Holds a single "tag" string read from JSON, null when absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Identifier {

	@SerializedName("tag")
	private String tag;

	public String getTag() {
		return tag;
	}
}
