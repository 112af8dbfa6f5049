/*
 * Icon model with a raw icon-type string and an optional badge renderer; because the badge
 * renderer itself holds an Icon, the two types can nest.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Icon {

	@SerializedName("iconBadgeRenderer")
	private IconBadgeRenderer iconBadgeRenderer;

	@SerializedName("iconType")
	private String iconType;

	public String getIconType() {
		return iconType;
	}

	public IconBadgeRenderer getIconBadgeRenderer() {
		return iconBadgeRenderer;
	}
}
