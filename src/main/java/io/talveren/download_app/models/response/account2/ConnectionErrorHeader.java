package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents the header for connection errors.
 */
public class ConnectionErrorHeader {

	/**
	 * Null when "runs" is missing. An empty JSON array gives an empty list instead.
	 */
	@SerializedName("runs")
	private List<RunsItem> runs;

	/**
	 * Returns the list of runs associated with the header.
	 *
	 * @return the list of runs
	 */
	public List<RunsItem> getRuns() {
		return runs;
	}
}
