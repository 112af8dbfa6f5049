package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

/**
 * Context of the guide reply. visitorData is null when the key is missing.
 */
public class ResponseContext{

	@SerializedName("visitorData")
	private String visitorData;

	public String getVisitorData(){
		return visitorData;
	}
}
