/*
 * Badge model holding an icon, a tracking-params string and an entity-key string; its icon field
 * refers back to Icon, so Gson can parse badges nested inside icons to whatever depth the JSON
 * has.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class IconBadgeRenderer {

	@SerializedName("iconBadgeEntityKey")
	private String iconBadgeEntityKey;

	@SerializedName("trackingParams")
	private String trackingParams;

	@SerializedName("icon")
	private Icon icon;

	public String getIconBadgeEntityKey() {
		return iconBadgeEntityKey;
	}

	public String getTrackingParams() {
		return trackingParams;
	}

	public Icon getIcon() {
		return icon;
	}
}
