/*
 * Carries an API URL string and a flag for sending by POST; the flag reads false whenever its key
 * is absent.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class WebCommandMetadata {

	@SerializedName("apiUrl")
	private String apiUrl;

	@SerializedName("sendPost")
	private boolean sendPost;

	public boolean isSendPost(){
		return sendPost;
	}

	public String getApiUrl(){
		return apiUrl;
	}
}
