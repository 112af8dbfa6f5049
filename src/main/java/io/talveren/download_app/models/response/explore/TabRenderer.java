package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * content is null when the tab carries no content key.
 */
public class TabRenderer{

	@SerializedName("content")
	private Content content;

	public Content getContent(){
		return content;
	}
}
