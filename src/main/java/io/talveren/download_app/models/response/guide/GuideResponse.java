package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

/**
 * Root of the guide reply. Only the response context is kept; it is null when the key is missing.
 */
public class GuideResponse{

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	public ResponseContext getResponseContext(){
		return responseContext;
	}
}
