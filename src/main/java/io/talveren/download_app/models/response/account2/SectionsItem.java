/*
 * Gson wrapper holding one HotkeyDialogSectionRenderer; an array element without that key yields
 * an item whose getter returns null.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class SectionsItem{

	@SerializedName("hotkeyDialogSectionRenderer")
	private HotkeyDialogSectionRenderer hotkeyDialogSectionRenderer;

	public HotkeyDialogSectionRenderer getHotkeyDialogSectionRenderer() {
		return hotkeyDialogSectionRenderer;
	}
}
