/*
 * Wraps the buttonRenderer node of an action button and maps it to this package's ButtonRenderer
 * through Gson.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class ActionButton{

	@SerializedName("buttonRenderer")
	private ButtonRenderer buttonRenderer;

	public ButtonRenderer getButtonRenderer(){
		return buttonRenderer;
	}
}
