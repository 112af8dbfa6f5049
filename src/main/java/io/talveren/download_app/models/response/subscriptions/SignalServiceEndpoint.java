/*
 * Pairs a signal string with a list of ActionsItem entries in JSON array order; either is null
 * when absent.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignalServiceEndpoint {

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
