/*
 * Collects four opaque strings and one Overlay object from the JSON; the strings are kept exactly
 * as received and are not decoded here.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ReelWatchEndpoint {

	@SerializedName("playerParams")
	private String playerParams;

	@SerializedName("inputType")
	private String inputType;

	@SerializedName("sequenceProvider")
	private String sequenceProvider;

	@SerializedName("params")
	private String params;

	/**
	 * The only nested object here; follow it through Overlay to reach the overlay renderer.
	 */
	@SerializedName("overlay")
	private Overlay overlay;

	public Overlay getOverlay(){
		return overlay;
	}

	public String getPlayerParams(){
		return playerParams;
	}

	public String getInputType(){
		return inputType;
	}

	public String getParams(){
		return params;
	}

	public String getSequenceProvider(){
		return sequenceProvider;
	}
}
