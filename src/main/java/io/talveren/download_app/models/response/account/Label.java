/*
 * Text made of RunsItem fragments from a "runs" array, null if absent.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Label{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
