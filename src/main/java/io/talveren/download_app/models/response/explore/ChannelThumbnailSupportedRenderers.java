package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * Holder of the uploader's avatar; null when the key is missing.
 */
public class ChannelThumbnailSupportedRenderers{

	@SerializedName("channelThumbnailWithLinkRenderer")
	private ChannelThumbnailWithLinkRenderer channelThumbnailWithLinkRenderer;

	public ChannelThumbnailWithLinkRenderer getChannelThumbnailWithLinkRenderer(){
		return channelThumbnailWithLinkRenderer;
	}
}
