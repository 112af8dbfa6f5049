/*
 * Wrapper whose only content is a button renderer under "buttonRenderer", null if the JSON omits
 * it.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class DismissButton {

	@SerializedName("buttonRenderer")
	private ButtonRenderer buttonRenderer;

	public ButtonRenderer getButtonRenderer() {
		return buttonRenderer;
	}
}
