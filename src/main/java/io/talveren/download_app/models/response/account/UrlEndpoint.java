/*
 * Pairs a "url" string with a "target" string, both copied from JSON as given; neither is checked
 * or parsed here.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class UrlEndpoint {

	@SerializedName("url")
	private String url;

	@SerializedName("target")
	private String target;

	public String getUrl() {
		return url;
	}

	public String getTarget() {
		return target;
	}
}
