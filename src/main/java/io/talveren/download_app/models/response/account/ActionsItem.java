/*
 * One entry of an "actions" array, used both at the top of AccountResponse and inside
 * SignalServiceEndpoint, so actions can nest inside service endpoints. Each field maps one
 * possible action key; Gson fills those present in the JSON and leaves the rest null, so a caller
 * finds the action an item carries by null-checking the getters.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ActionsItem{

	@SerializedName("openPopupAction")
	private OpenPopupAction openPopupAction;

	@SerializedName("clickTrackingParams")
	private String clickTrackingParams;

	@SerializedName("getMultiPageMenuAction")
	private GetMultiPageMenuAction getMultiPageMenuAction;

	@SerializedName("signalAction")
	private SignalAction signalAction;

	@SerializedName("selectLanguageCommand")
	private SelectLanguageCommand selectLanguageCommand;

	@SerializedName("selectCountryCommand")
	private SelectCountryCommand selectCountryCommand;

	@SerializedName("sendFeedbackAction")
	private SendFeedbackAction sendFeedbackAction;


	/**
	 * Leads to Popup and from there to MultiPageMenuRenderer, the route to the account header and
	 * the menu sections.
	 */
	public OpenPopupAction getOpenPopupAction() {
		return openPopupAction;
	}

	public String getClickTrackingParams() {
		return clickTrackingParams;
	}

	public GetMultiPageMenuAction getGetMultiPageMenuAction() {
		return getMultiPageMenuAction;
	}

	public SignalAction getSignalAction() {
		return signalAction;
	}

	public SelectLanguageCommand getSelectLanguageCommand() {
		return selectLanguageCommand;
	}

	public SelectCountryCommand getSelectCountryCommand() {
		return selectCountryCommand;
	}

	public SendFeedbackAction getSendFeedbackAction() {
		return sendFeedbackAction;
	}
}
