/*
 * Gson model for a sign-in endpoint, holding an idamTag string and a nested next endpoint object.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class SignInEndpoint{

	@SerializedName("idamTag")
	private String idamTag;

	@SerializedName("nextEndpoint")
	private NextEndpoint nextEndpoint;

	public NextEndpoint getNextEndpoint(){
		return nextEndpoint;
	}

	public String getIdamTag(){
		return idamTag;
	}
}
