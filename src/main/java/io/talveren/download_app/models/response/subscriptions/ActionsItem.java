/*
 * One action entry of a SignalServiceEndpoint: a tracking string plus signal and send-feedback
 * action objects, each null when its key is missing.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ActionsItem {

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("signalAction")
	private SignalAction signalAction;

	@SerializedName("sendFeedbackAction")
	private SendFeedbackAction sendFeedbackAction;

	public String getClickTrackingParams(){
		return clickTrackingParams;
	}

	public SignalAction getSignalAction(){
		return signalAction;
	}

	public SendFeedbackAction getSendFeedbackAction(){
		return sendFeedbackAction;
	}
}
