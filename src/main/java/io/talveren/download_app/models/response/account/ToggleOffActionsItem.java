/*
 * One element of a toggle's off-action list: a click-tracking string and a signal action, each
 * left null if its JSON key is missing.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ToggleOffActionsItem {

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("signalAction")
	private SignalAction signalAction;

	public String getClickTrackingParams() {
		return clickTrackingParams;
	}

	public SignalAction getSignalAction() {
		return signalAction;
	}
}
