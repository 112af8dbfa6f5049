/*
 * Maps the JSON "gl" string of a selectCountryCommand action; null if absent.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SelectCountryCommand{

	@SerializedName("gl")
	private String gl;

	public String getGl(){
		return gl;
	}
}
