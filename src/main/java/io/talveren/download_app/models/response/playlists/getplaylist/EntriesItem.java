/*
 * One option in DropdownRenderer.entries. Gson fills its privacyDropdownItemRenderer, which stays
 * null if the entry uses another key.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class EntriesItem{

	@SerializedName("privacyDropdownItemRenderer")
	private PrivacyDropdownItemRenderer privacyDropdownItemRenderer;

	public PrivacyDropdownItemRenderer getPrivacyDropdownItemRenderer(){
		return privacyDropdownItemRenderer;
	}
}
