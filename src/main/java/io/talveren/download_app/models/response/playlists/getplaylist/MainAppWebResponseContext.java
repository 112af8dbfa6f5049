/*
 * Getplaylist counterpart of the same two-field context. loggedOut reads false and datasyncId
 * reads null when their keys are absent.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class MainAppWebResponseContext{

	@SerializedName("datasyncId")
	private String datasyncId;

	@SerializedName("loggedOut")
	private boolean loggedOut;

	public boolean isLoggedOut(){
		return loggedOut;
	}

	public String getDatasyncId(){
		return datasyncId;
	}
}
