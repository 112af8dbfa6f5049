/*
 * Wraps the desktopTopbarRenderer node so that Gson maps the top bar JSON to a typed renderer.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class Topbar{

	@SerializedName("desktopTopbarRenderer")
	private DesktopTopbarRenderer desktopTopbarRenderer;

	public DesktopTopbarRenderer getDesktopTopbarRenderer(){
		return desktopTopbarRenderer;
	}
}
