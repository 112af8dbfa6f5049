/*
 * Reads the JSON boolean "hasDecorated"; a missing key yields false, since a primitive field keeps
 * its default.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class WebResponseContextExtensionData {

	@SerializedName("hasDecorated")
	private boolean hasDecorated;

	public boolean isHasDecorated() {
		return hasDecorated;
	}
}
