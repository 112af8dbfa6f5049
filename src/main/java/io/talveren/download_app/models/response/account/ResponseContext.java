/*
 * Context block of AccountResponse, bundling service tracking entries, a "visitorData" string,
 * extension data and the MainAppWebResponseContext that carries the logged-out flag.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseContext{

	/**
	 * One ServiceTrackingParamsItem per JSON entry, in JSON order; null rather than empty when the
	 * key is absent.
	 */
	@SerializedName("serviceTrackingParams")
	private List<ServiceTrackingParamsItem> serviceTrackingParams;

	@SerializedName("webResponseContextExtensionData")
	private WebResponseContextExtensionData webResponseContextExtensionData;

	@SerializedName("visitorData")
	private String visitorData;

	@SerializedName("mainAppWebResponseContext")
	private MainAppWebResponseContext mainAppWebResponseContext;

	public List<ServiceTrackingParamsItem> getServiceTrackingParams() {
		return serviceTrackingParams;
	}

	public WebResponseContextExtensionData getWebResponseContextExtensionData() {
		return webResponseContextExtensionData;
	}

	public String getVisitorData() {
		return visitorData;
	}

	public MainAppWebResponseContext getMainAppWebResponseContext() {
		return mainAppWebResponseContext;
	}
}
