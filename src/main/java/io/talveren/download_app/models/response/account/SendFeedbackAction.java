/*
 * Holds the "bucket" string of a sendFeedbackAction entry in ActionsItem.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SendFeedbackAction{

	@SerializedName("bucket")
	private String bucket;

	public String getBucket(){
		return bucket;
	}
}
