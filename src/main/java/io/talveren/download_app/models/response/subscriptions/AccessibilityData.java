/*
 * Holds a single label string read from the JSON, or null.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class AccessibilityData {

	@SerializedName("label")
	private String label;

	public String getLabel(){
		return label;
	}
}
