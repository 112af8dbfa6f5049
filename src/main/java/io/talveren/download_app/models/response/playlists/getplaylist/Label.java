/*
 * Gson target for a label that can carry runs of RunsItem, a simpleText string, or both. Whichever
 * key the JSON lacks leaves its field null, so a caller checks both fields.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Label{

	@SerializedName("runs")
	private List<RunsItem> runs;

	@SerializedName("simpleText")
	private String simpleText;

	public List<RunsItem> getRuns(){
		return runs;
	}

	public String getSimpleText(){
		return simpleText;
	}
}
