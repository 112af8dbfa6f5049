/*
 * Gson wrapper around one FusionSearchboxRenderer read from the key of the same name, null if
 * absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Searchbox{

	@SerializedName("fusionSearchboxRenderer")
	private FusionSearchboxRenderer fusionSearchboxRenderer;

	public FusionSearchboxRenderer getFusionSearchboxRenderer() {
		return fusionSearchboxRenderer;
	}
}
