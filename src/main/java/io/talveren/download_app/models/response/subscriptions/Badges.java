/*
 * Holds one flag; an absent key reads as false here, not as unknown.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class Badges {

	@SerializedName("liveBroadcasting")
	private boolean liveBroadcasting;

	public boolean isLiveBroadcasting(){
		return liveBroadcasting;
	}
}
