/*
 * Reads the "loggedOut" flag and "datasyncId" string of the response context; a missing
 * "loggedOut" key reads as false.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class MainAppWebResponseContext{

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
