/*
 * Gson model of a sidebar with a Title made of text runs and an ItemsItem list, both left null
 * when absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingsSidebarRenderer{

	@SerializedName("items")
	private List<ItemsItem> items;

	@SerializedName("title")
	private Title title;

	public Title getTitle() {
		return title;
	}

	public List<ItemsItem> getItems() {
		return items;
	}
}
