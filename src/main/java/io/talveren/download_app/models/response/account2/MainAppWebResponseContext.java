/*
 * Response-context model with a datasync id string and a logged-out flag; a missing "loggedOut"
 * key reads as false rather than as unknown.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class MainAppWebResponseContext {

	@SerializedName("datasyncId")
	private String datasyncId;

	@SerializedName("loggedOut")
	private boolean loggedOut;

	public boolean isLoggedOut() {
		return loggedOut;
	}

	public String getDatasyncId() {
		return datasyncId;
	}
}
