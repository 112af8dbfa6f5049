/*
 * Gson wrapper holding one DesktopTopbarRenderer from the key of the same name, null if absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

public class Topbar{

	@SerializedName("desktopTopbarRenderer")
	private DesktopTopbarRenderer desktopTopbarRenderer;

	public DesktopTopbarRenderer getDesktopTopbarRenderer() {
		return desktopTopbarRenderer;
	}
}
