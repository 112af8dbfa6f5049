/*
 * Maps the JSON "hl" string of a selectLanguageCommand action; null if absent.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class SelectLanguageCommand{

	@SerializedName("hl")
	private String hl;

	public String getHl(){
		return hl;
	}
}
