/*
 * Gson wrapper holding a RunsItem list from the key runs; SettingsSidebarRenderer uses it.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Title{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns() {
		return runs;
	}
}
