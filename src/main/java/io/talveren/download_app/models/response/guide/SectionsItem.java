/*
 * Wraps a hotkey dialog section renderer so that each JSON sections entry deserializes into a
 * typed object.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class SectionsItem{

	@SerializedName("hotkeyDialogSectionRenderer")
	private HotkeyDialogSectionRenderer hotkeyDialogSectionRenderer;

	public HotkeyDialogSectionRenderer getHotkeyDialogSectionRenderer(){
		return hotkeyDialogSectionRenderer;
	}
}
