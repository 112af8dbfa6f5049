/*
 * Gson model for the label text of ButtonRenderer, held as a list of runs.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Text{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
