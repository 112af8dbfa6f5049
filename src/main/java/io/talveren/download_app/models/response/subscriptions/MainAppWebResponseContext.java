/*
 * Holds a logged-out flag, false when its key is missing, and a sync id string, null when missing.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class MainAppWebResponseContext {

	@SerializedName("loggedOut")
	private boolean loggedOut;

	@SerializedName("datasyncId")
	private String datasyncId;

	public boolean isLoggedOut(){
		return loggedOut;
	}

	public String getDatasyncId(){
		return datasyncId;
	}
}
