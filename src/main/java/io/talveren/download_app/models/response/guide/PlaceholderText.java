/*
 * Gson model for placeholder text held as a list of text runs.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceholderText{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
