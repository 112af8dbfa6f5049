/*
 * Gson model giving a command's API URL and whether it is sent as a POST. sendPost reads false
 * when the key is absent.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class WebCommandMetadata{

	@SerializedName("sendPost")
	private boolean sendPost;

	@SerializedName("apiUrl")
	private String apiUrl;

	public boolean isSendPost(){
		return sendPost;
	}

	public String getApiUrl(){
		return apiUrl;
	}
}
