/*
 * Wraps a ButtonRenderer under the JSON key "buttonRenderer"; null when that key is missing.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class BackButton{

	@SerializedName("buttonRenderer")
	private ButtonRenderer buttonRenderer;

	public ButtonRenderer getButtonRenderer(){
		return buttonRenderer;
	}
}
