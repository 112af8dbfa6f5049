/*
 * Root Gson target of the account reply: its "actions" list of ActionsItem leads into the popup
 * and menu types, while responseContext carries ResponseContext and trackingParams stays a raw
 * string.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountResponse {
	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	@SerializedName("actions")
	private List<ActionsItem> actions;

	public String getTrackingParams(){
		return trackingParams;
	}

	public ResponseContext getResponseContext(){
		return responseContext;
	}

	public List<ActionsItem> getActions(){
		return actions;
	}
}
