package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Used for both the tab content (sectionListRenderer) and the shelf content
 * (expandedShelfContentsRenderer). Only the key present in the JSON is set, the other stays null.
 */
public class Content{

	@SerializedName("sectionListRenderer")
	private SectionListRenderer sectionListRenderer;

	@SerializedName("expandedShelfContentsRenderer")
	private ExpandedShelfContentsRenderer expandedShelfContentsRenderer;

	public SectionListRenderer getSectionListRenderer(){
		return sectionListRenderer;
	}

	public ExpandedShelfContentsRenderer getExpandedShelfContentsRenderer(){
		return expandedShelfContentsRenderer;
	}
}
