/*
 * Gson model grouping a service name with its list of params items, and params is null when the
 * key is absent.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTrackingParamsItem{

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
