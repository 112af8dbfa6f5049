/*
 * Gson model with a signal string and a list of ActionsItem entries in JSON order; each is null
 * when absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignalServiceEndpoint{

	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("signal")
	private String signal;

	public String getSignal() {
		return signal;
	}

	public List<ActionsItem> getActions() {
		return actions;
	}
}
