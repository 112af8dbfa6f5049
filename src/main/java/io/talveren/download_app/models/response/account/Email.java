/*
 * The header's email text, read from a "simpleText" JSON string.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class Email{

	@SerializedName("simpleText")
	private String simpleText;

	public String getSimpleText(){
		return simpleText;
	}
}
