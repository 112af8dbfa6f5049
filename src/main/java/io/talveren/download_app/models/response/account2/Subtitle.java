/*
 * Gson wrapper for a RunsItem list under the key runs, null if missing.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Subtitle{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns() {
		return runs;
	}
}
