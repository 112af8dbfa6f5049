/*
 * Gson binding for the object under "accountName", whose only text is a "simpleText" string.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class AccountName{

	@SerializedName("simpleText")
	private String simpleText;

	public String getSimpleText(){
		return simpleText;
	}
}
