/*
 * Gson model holding a single signal string read from the signal key.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class SignalAction{

	@SerializedName("signal")
	private String signal;

	public String getSignal(){
		return signal;
	}
}
