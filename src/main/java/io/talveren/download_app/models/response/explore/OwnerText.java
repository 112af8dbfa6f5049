package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Channel name as text runs; each run may link to the channel.
 */
public class OwnerText{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
