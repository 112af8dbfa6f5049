/*
 * Carries one JSON boolean under the key "hack", which reads as false when the key is missing.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class CreateChannelEndpoint {

	@SerializedName("hack")
	private boolean hack;

	public boolean isHack() {
		return hack;
	}
}
