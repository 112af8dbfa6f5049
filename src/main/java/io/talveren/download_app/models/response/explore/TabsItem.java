/*
 * One tab of the browse results; tabRenderer is null when the key is missing.
 */
package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class TabsItem{

	@SerializedName("tabRenderer")
	private TabRenderer tabRenderer;

	public TabRenderer getTabRenderer(){
		return tabRenderer;
	}
}
