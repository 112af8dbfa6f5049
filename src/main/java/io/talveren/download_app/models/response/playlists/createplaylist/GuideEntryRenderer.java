/*
 * Gson model of one guide entry inside AddToGuideSectionAction items. It groups an Icon, an
 * EntryData leading to the guideEntryId, a FormattedTitle holding the display text, a
 * NavigationEndpoint and a trackingParams string. Any part missing from the JSON stays null.
 */
package io.talveren.download_app.models.response.playlists.createplaylist;

import com.google.gson.annotations.SerializedName;

public class GuideEntryRenderer{

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("entryData")
	private EntryData entryData;

	@SerializedName("formattedTitle")
	private FormattedTitle formattedTitle;

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	@SerializedName("trackingParams")
	private String trackingParams;

	public String getTrackingParams(){
		return trackingParams;
	}

	public Icon getIcon(){
		return icon;
	}

	public EntryData getEntryData(){
		return entryData;
	}

	public NavigationEndpoint getNavigationEndpoint(){
		return navigationEndpoint;
	}

	public FormattedTitle getFormattedTitle(){
		return formattedTitle;
	}
}
