/*
 * Header title text as RunsItem fragments; fragments with a NavigationEndpoint are linked.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManageAccountTitle{

	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}
