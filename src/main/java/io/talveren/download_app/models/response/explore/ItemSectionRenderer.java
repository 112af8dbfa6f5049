package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * contents is null, not empty, when the key is missing.
 */
public class ItemSectionRenderer{

	@SerializedName("contents")
	private List<ContentsItem> contents;

	public List<ContentsItem> getContents(){
		return contents;
	}
}
