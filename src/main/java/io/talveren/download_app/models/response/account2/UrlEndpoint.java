/*
 * Gson model holding one url string, null when the key is missing.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class UrlEndpoint{

	@SerializedName("url")
	private String url;

	public String getUrl() {
		return url;
	}
}
