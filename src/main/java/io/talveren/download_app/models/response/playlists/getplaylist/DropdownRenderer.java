/*
 * Gson model of a dropdown, reached through PrivacyInput. It holds a label string and entries,
 * each wrapping one PrivacyDropdownItemRenderer option.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DropdownRenderer{

	@SerializedName("entries")
	private List<EntriesItem> entries;

	@SerializedName("label")
	private String label;

	public List<EntriesItem> getEntries(){
		return entries;
	}

	public String getLabel(){
		return label;
	}
}
