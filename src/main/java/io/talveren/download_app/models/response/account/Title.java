/*
 * Gson fills whichever of the "runs" list or the "simpleText" string the JSON carries; an absent
 * key leaves its field null, so both may be set, one, or neither.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Title {

	@SerializedName("runs")
	private List<RunsItem> runs;

	@SerializedName("simpleText")
	private String simpleText;

	public List<RunsItem> getRuns() {
		return runs;
	}

	public String getSimpleText() {
		return simpleText;
	}

}
