/*
 * Gson model grouping the parts of a page introduction: body, header and title text plus a header
 * icon. Each part is null if the response omits its key.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class PageIntroductionRenderer{

	@SerializedName("bodyText")
	private BodyText bodyText;

	@SerializedName("headerText")
	private HeaderText headerText;

	@SerializedName("pageTitle")
	private PageTitle pageTitle;

	@SerializedName("headerIcon")
	private HeaderIcon headerIcon;

	public BodyText getBodyText() {
		return bodyText;
	}

	public HeaderText getHeaderText() {
		return headerText;
	}

	public PageTitle getPageTitle() {
		return pageTitle;
	}

	public HeaderIcon getHeaderIcon() {
		return headerIcon;
	}
}
