/*
 * Holds the "simpleText" string of a JSON object, left null when Gson finds no such key.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class Subtitle {

	@SerializedName("simpleText")
	private String simpleText;

	public String getSimpleText() {
		return simpleText;
	}
}
