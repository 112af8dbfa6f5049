/*
 * Gson target for two context values. loggedOut falls back to false when its key is absent,
 * because it is a primitive boolean.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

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
