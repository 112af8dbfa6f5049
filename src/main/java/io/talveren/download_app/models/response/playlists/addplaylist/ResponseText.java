/*
 * Gson model for a notification's response text, held as a list of runs.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseText{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
