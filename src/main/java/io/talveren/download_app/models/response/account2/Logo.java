/*
 * Wrapper whose only field is a topbar logo renderer, read from "topbarLogoRenderer" and null when
 * absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Logo {

	@SerializedName("topbarLogoRenderer")
	private TopbarLogoRenderer topbarLogoRenderer;

	public TopbarLogoRenderer getTopbarLogoRenderer() {
		return topbarLogoRenderer;
	}
}
