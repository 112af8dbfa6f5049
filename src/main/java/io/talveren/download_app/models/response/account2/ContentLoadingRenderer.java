/*
 * Reads the boolean "useSpinner"; a missing key yields false, the primitive default.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class ContentLoadingRenderer {

	@SerializedName("useSpinner")
	private boolean useSpinner;

	public boolean isUseSpinner() {
		return useSpinner;
	}
}
