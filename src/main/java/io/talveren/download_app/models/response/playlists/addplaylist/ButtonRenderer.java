/*
 * Gson model for a button: label text, size and style strings, a tracking string, a disabled flag
 * and the command it carries.
 */
package io.talveren.download_app.models.response.playlists.addplaylist;

import com.google.gson.annotations.SerializedName;

public class ButtonRenderer{

	@SerializedName("text")
	private Text text;

	@SerializedName("size")
	private String size;

	@SerializedName("style")
	private String style;

	@SerializedName("trackingParams")
	private String trackingParams;

	/**
	 * The JSON key is isDisabled, so the getter becomes isIsDisabled. A missing key reads as
	 * false, which means enabled.
	 */
	@SerializedName("isDisabled")
	private boolean isDisabled;

	@SerializedName("command")
	private Command command;

	public String getTrackingParams(){
		return trackingParams;
	}

	public String getSize(){
		return size;
	}

	public String getStyle(){
		return style;
	}

	public boolean isIsDisabled(){
		return isDisabled;
	}

	public Text getText(){
		return text;
	}

	public Command getCommand(){
		return command;
	}
}
