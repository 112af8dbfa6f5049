/*
 * Wraps the MultiPageMenuRenderer of a GetMultiPageMenuAction, the same renderer type that Popup
 * holds.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class Menu{

	@SerializedName("multiPageMenuRenderer")
	private MultiPageMenuRenderer multiPageMenuRenderer;

	public MultiPageMenuRenderer getMultiPageMenuRenderer(){
		return multiPageMenuRenderer;
	}
}
