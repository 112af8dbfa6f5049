/*
 * Describes one guide entry: its title, icon, thumbnail, accessibility label and two endpoints,
 * plus tracking strings, a presentation style, a flag and extra entry data. Many wrapper types in
 * this package end at this class, so this is where an entry's fields are read. Every reference
 * field is null when its key is absent, and the boolean stays false.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class GuideEntryRenderer {

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("targetId")
	private String targetId;

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("thumbnail")
	private Thumbnail thumbnail;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	/**
	 * Named isPrimary after the JSON key, which makes its getter isIsPrimary.
	 */
	@SerializedName("isPrimary")
	private boolean isPrimary;

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	@SerializedName("formattedTitle")
	private FormattedTitle formattedTitle;

	@SerializedName("serviceEndpoint")
	private ServiceEndpoint serviceEndpoint;

	@SerializedName("entryData")
	private EntryData entryData;

	/**
	 * Null when the key is absent; test it before calling isLiveBroadcasting.
	 */
	@SerializedName("badges")
	private Badges badges;

	public String getTrackingParams(){
		return trackingParams;
	}

	public String getTargetId(){
		return targetId;
	}

	public Accessibility getAccessibility(){
		return accessibility;
	}

	public boolean isIsPrimary(){
		return isPrimary;
	}

	public Icon getIcon(){
		return icon;
	}

	public NavigationEndpoint getNavigationEndpoint() {
		return navigationEndpoint;
	}

	public FormattedTitle getFormattedTitle(){
		return formattedTitle;
	}

	public ServiceEndpoint getServiceEndpoint(){
		return serviceEndpoint;
	}

	public EntryData getEntryData(){
		return entryData;
	}

	public Badges getBadges(){
		return badges;
	}

	public Thumbnail getThumbnail() {
		return thumbnail;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}
}
