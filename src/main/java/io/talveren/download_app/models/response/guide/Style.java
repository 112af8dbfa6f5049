/*
 * Gson model holding one style string read from the value key.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Style{

	@SerializedName("value")
	private String value;

	public String getValue(){
		return value;
	}
}
