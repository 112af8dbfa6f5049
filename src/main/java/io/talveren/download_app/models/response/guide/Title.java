/*
 * Gson model for a title held as a list of runs, each carrying one text string.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Title{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
