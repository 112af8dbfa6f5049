/*
 * Gson model pairing a service name with its ParamsItem list in JSON order; ResponseContext holds
 * a list of these.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTrackingParamsItem{

	@SerializedName("service")
	private String service;

	@SerializedName("params")
	private List<ParamsItem> params;

	public String getService() {
		return service;
	}

	public List<ParamsItem> getParams() {
		return params;
	}
}
