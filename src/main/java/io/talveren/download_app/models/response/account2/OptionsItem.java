/*
 * Gson model for one options entry. The JSON decides which of the two renderer fields is set, and
 * any key not present leaves its field null, so both getters need checking.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class OptionsItem{

	@SerializedName("channelOptionsRenderer")
	private ChannelOptionsRenderer channelOptionsRenderer;

	@SerializedName("hotkeyDialogSectionOptionRenderer")
	private HotkeyDialogSectionOptionRenderer hotkeyDialogSectionOptionRenderer;

	public ChannelOptionsRenderer getChannelOptionsRenderer() {
		return channelOptionsRenderer;
	}

	public HotkeyDialogSectionOptionRenderer getHotkeyDialogSectionOptionRenderer() {
		return hotkeyDialogSectionOptionRenderer;
	}
}
