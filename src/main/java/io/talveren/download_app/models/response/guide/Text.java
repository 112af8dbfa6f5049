/*
 * Gson model for display text held as a list of text runs.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Text{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
