package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Video title as text runs. runs is null when the key is missing.
 */
public class Title{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
