/*
 * Gson model with one boolean read from the key hack, false when absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class UploadEndpoint{

	@SerializedName("hack")
	private boolean hack;

	public boolean isHack() {
		return hack;
	}
}
