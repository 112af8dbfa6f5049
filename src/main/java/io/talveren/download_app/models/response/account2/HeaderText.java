/*
 * Text held as a "runs" list from JSON; the getter returns that list directly, null when absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeaderText {

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns() {
		return runs;
	}
}
