/*
 * Wraps a ReelPlayerOverlayRenderer object, reached from ReelWatchEndpoint's overlay key; null
 * when that key is absent.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class Overlay {

	@SerializedName("reelPlayerOverlayRenderer")
	private ReelPlayerOverlayRenderer reelPlayerOverlayRenderer;

	public ReelPlayerOverlayRenderer getReelPlayerOverlayRenderer(){
		return reelPlayerOverlayRenderer;
	}
}
