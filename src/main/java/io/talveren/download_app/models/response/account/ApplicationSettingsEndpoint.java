/*
 * Maps the single JSON boolean "hack"; an absent key leaves it false.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class ApplicationSettingsEndpoint{

	@SerializedName("hack")
	private boolean hack;

	public boolean isHack(){
		return hack;
	}
}
