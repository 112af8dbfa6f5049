/*
 * Pairs a service name with its list of ParamsItem entries; both come straight from JSON and are
 * null when absent.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTrackingParamsItem {

	@SerializedName("service")
	private String service;

	@SerializedName("params")
	private List<ParamsItem> params;

	public String getService(){
		return service;
	}

	public List<ParamsItem> getParams(){
		return params;
	}
}
