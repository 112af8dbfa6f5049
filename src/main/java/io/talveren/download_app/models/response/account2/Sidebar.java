/*
 * Gson wrapper holding one SettingsSidebarRenderer, so the sidebar's items and title sit one level
 * deeper.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Sidebar{

	@SerializedName("settingsSidebarRenderer")
	private SettingsSidebarRenderer settingsSidebarRenderer;

	public SettingsSidebarRenderer getSettingsSidebarRenderer() {
		return settingsSidebarRenderer;
	}
}
