/*
 * One text fragment of a "runs" array, shared by Label, ManageAccountTitle and
 * DescriptionLinesItem; its NavigationEndpoint stays null when the fragment carries no link.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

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
