package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

/**
 * **Content**
 * This class represents the content with the section list renderer and content loading renderer.
 * */
public class Content {

	/**
	 * Either renderer may be present and neither is guaranteed, so test both for null before use.
	 */
	@SerializedName("sectionListRenderer")
	private SectionListRenderer sectionListRenderer;

	@SerializedName("contentLoadingRenderer")
	private ContentLoadingRenderer contentLoadingRenderer;

	public SectionListRenderer getSectionListRenderer() {
		return sectionListRenderer;
	}

	public ContentLoadingRenderer getContentLoadingRenderer() {
		return contentLoadingRenderer;
	}
}
