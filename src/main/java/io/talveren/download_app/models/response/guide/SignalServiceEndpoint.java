/*
 * Gson model pairing a signal string with a list of actions items, both read from the same JSON
 * object.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignalServiceEndpoint{

	@SerializedName("signal")
	private String signal;

	@SerializedName("actions")
	private List<ActionsItem> actions;

	public String getSignal(){
		return signal;
	}

	public List<ActionsItem> getActions(){
		return actions;
	}
}
