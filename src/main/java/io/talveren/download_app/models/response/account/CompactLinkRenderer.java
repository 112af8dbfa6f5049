/*
 * One link row of a menu section, reached through ItemsItem, combining display parts (icon,
 * secondary icon, title, subtitle, style) with two possible actions. navigationEndpoint names a
 * target such as a browse, URL or sign-out object, while serviceEndpoint names a service call such
 * as the account switcher or channel creation; either may be null, so a caller checks both.
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

public class CompactLinkRenderer{

	@SerializedName("icon")
	private Icon icon;

	@SerializedName("title")
	private Title title;

	@SerializedName("navigationEndpoint")
	private NavigationEndpoint navigationEndpoint;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("secondaryIcon")
	private SecondaryIcon secondaryIcon;

	@SerializedName("serviceEndpoint")
	private ServiceEndpoint serviceEndpoint;

	@SerializedName("subtitle")
	private Subtitle subtitle;

	@SerializedName("style")
	private String style;

	public String getTrackingParams() {
		return trackingParams;
	}

	public Icon getIcon() {
		return icon;
	}

	public Title getTitle() {
		return title;
	}

	public NavigationEndpoint getNavigationEndpoint() {
		return navigationEndpoint;
	}

	public SecondaryIcon getSecondaryIcon() {
		return secondaryIcon;
	}

	public ServiceEndpoint getServiceEndpoint() {
		return serviceEndpoint;
	}

	public Subtitle getSubtitle() {
		return subtitle;
	}

	public String getStyle() {
		return style;
	}
}
