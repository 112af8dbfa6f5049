/*
 * Action wrapper that reaches a MultiPageMenuRenderer through its "menu" object.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class GetMultiPageMenuAction{

	@SerializedName("menu")
	private Menu menu;

	public Menu getMenu(){
		return menu;
	}
}
