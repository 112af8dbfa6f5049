/*
 * Wrapper around a single hotkey dialog renderer under "hotkeyDialogRenderer"; Gson leaves it null
 * when absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class HotkeyDialog {

	@SerializedName("hotkeyDialogRenderer")
	private HotkeyDialogRenderer hotkeyDialogRenderer;

	public HotkeyDialogRenderer getHotkeyDialogRenderer() {
		return hotkeyDialogRenderer;
	}
}
