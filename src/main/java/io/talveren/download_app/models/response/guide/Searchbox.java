/*
 * Wraps the fusionSearchboxRenderer object so that Gson maps the searchbox JSON node to a typed
 * renderer.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Searchbox{

	@SerializedName("fusionSearchboxRenderer")
	private FusionSearchboxRenderer fusionSearchboxRenderer;

	public FusionSearchboxRenderer getFusionSearchboxRenderer(){
		return fusionSearchboxRenderer;
	}
}
