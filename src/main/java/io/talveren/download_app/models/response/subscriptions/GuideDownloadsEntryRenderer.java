/*
 * Pairs an always-show flag with an EntryRenderer wrapper. The flag is false when absent, and the
 * wrapper adds one more level before the GuideEntryRenderer.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class GuideDownloadsEntryRenderer {

	@SerializedName("alwaysShow")
	private boolean alwaysShow;

	@SerializedName("entryRenderer")
	private EntryRenderer entryRenderer;

	public EntryRenderer getEntryRenderer(){
		return entryRenderer;
	}

	public boolean isAlwaysShow(){
		return alwaysShow;
	}
}
