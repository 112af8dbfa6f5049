/*
 * Gson model with one flag, hasDecorated, which reads false when the key is missing.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class WebResponseContextExtensionData{

	@SerializedName("hasDecorated")
	private boolean hasDecorated;

	public boolean isHasDecorated(){
		return hasDecorated;
	}
}
