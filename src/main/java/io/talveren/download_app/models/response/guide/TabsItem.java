/*
 * Wraps one tabRenderer so that each entry of a tabs array maps to a TabRenderer.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class TabsItem{

	@SerializedName("tabRenderer")
	private TabRenderer tabRenderer;

	public TabRenderer getTabRenderer(){
		return tabRenderer;
	}
}
