/*
 * One run of a title or owner line as Gson fills it; each getter returns its field exactly as
 * received from the JSON.
 */
package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * navigationEndpoint is null for runs that link nowhere.
 */
public class RunsItem{

	@SerializedName("text")
	private String text;

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	public String getText(){
		return text;
	}

	public NavigationEndpoint getNavigationEndpoint(){
		return navigationEndpoint;
	}
}
