/*
 * Gson wrapper whose dropdownRenderer holds the privacy options; it is null if absent.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class PrivacyInput{

	@SerializedName("dropdownRenderer")
	private DropdownRenderer dropdownRenderer;

	public DropdownRenderer getDropdownRenderer(){
		return dropdownRenderer;
	}
}
