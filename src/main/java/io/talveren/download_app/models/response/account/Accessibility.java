/*
 * Gson binding for a JSON object carrying a single "label" string.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class Accessibility{

	@SerializedName("label")
	private String label;

	public String getLabel(){
		return label;
	}
}
