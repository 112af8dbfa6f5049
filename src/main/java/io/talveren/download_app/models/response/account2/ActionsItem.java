/*
 * One action entry that may carry an open-popup action, a signal action and a click-tracking
 * string; Gson sets whichever keys appear and leaves the rest null, so more than one action, or
 * none, may be present.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ActionsItem {

	@SerializedName("openPopupAction")
	private OpenPopupAction openPopupAction;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("signalAction")
	private SignalAction signalAction;

	public OpenPopupAction getOpenPopupAction() {
		return openPopupAction;
	}

	public String getClickTrackingParams() {
		return clickTrackingParams;
	}

	public SignalAction getSignalAction() {
		return signalAction;
	}
}
