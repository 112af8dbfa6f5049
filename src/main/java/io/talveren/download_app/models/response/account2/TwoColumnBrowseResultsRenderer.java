package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * tabs keeps the JSON order and is null, not empty, when the key is missing.
 */
public class TwoColumnBrowseResultsRenderer{

	@SerializedName("tabs")
	private List<TabsItem> tabs;

	public List<TabsItem> getTabs(){
		return tabs;
	}
}
