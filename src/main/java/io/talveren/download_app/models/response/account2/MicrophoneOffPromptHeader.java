/*
 * Gson model with one RunsItem list from the JSON key runs, null when absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MicrophoneOffPromptHeader{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns() {
		return runs;
	}
}
