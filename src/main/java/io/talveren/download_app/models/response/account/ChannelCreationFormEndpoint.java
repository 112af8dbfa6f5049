/*
 * Carries the "channelCreationToken" and "source" strings of the channel-creation form object in
 * ServiceEndpoint; each is null if absent.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ChannelCreationFormEndpoint{

	@SerializedName("channelCreationToken")
	private String channelCreationToken;

	@SerializedName("source")
	private String source;

	public String getChannelCreationToken(){
		return channelCreationToken;
	}

	public String getSource(){
		return source;
	}
}
