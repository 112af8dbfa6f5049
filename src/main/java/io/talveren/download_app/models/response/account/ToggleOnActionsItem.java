/*
 * One element of a toggle's on-action list, with the same two fields as the off-action item but
 * bound as its own type.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ToggleOnActionsItem {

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
