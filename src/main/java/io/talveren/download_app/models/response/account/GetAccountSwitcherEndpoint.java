/*
 * Maps the single JSON boolean "hack"; false when the key is absent.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class GetAccountSwitcherEndpoint{

	@SerializedName("hack")
	private boolean hack;

	public boolean isHack(){
		return hack;
	}
}
