/*
 * Gson model grouping a service name with its params items, with the same shape as the guide
 * package class of this name.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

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
