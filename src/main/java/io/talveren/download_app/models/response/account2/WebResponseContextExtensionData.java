/*
 * Gson model with one boolean from the key hasDecorated, reading false when that key is absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class WebResponseContextExtensionData{

	@SerializedName("hasDecorated")
	private boolean hasDecorated;

	public boolean isHasDecorated() {
		return hasDecorated;
	}
}
