/*
 * Holds a raw "params" string and an initial state object; the params text is stored undecoded,
 * and either field is null when its key is missing.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class GlobalConfiguration {

	@SerializedName("params")
	private String params;

	@SerializedName("initialState")
	private InitialState initialState;

	public InitialState getInitialState() {
		return initialState;
	}

	public String getParams() {
		return params;
	}
}
