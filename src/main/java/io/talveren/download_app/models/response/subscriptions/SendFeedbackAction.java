/*
 * Holds one bucket string from the JSON, null when absent.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class SendFeedbackAction {

	@SerializedName("bucket")
	private String bucket;

	public String getBucket(){
		return bucket;
	}
}
