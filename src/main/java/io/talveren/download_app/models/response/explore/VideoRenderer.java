/*
 * Gson fills one shelf video from its JSON keys, and each nested object mirrors the reply's
 * layout. The thumbnail lists image sizes, title and ownerText hold text runs, and the three
 * simpleText wrappers hold display strings.
 */
package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

/**
 * One video of a shelf. Every field is null when its key is missing.
 */
public class VideoRenderer{

	/**
	 * videoId is the only plain string here; every other field is a wrapper, so a reader must
	 * null-check each level.
	 */
	@SerializedName("videoId")
	private String videoId;

	@SerializedName("thumbnail")
	private Thumbnail thumbnail;

	@SerializedName("title")
	private Title title;

	@SerializedName("ownerText")
	private OwnerText ownerText;

	@SerializedName("lengthText")
	private LengthText lengthText;

	@SerializedName("viewCountText")
	private ViewCountText viewCountText;

	@SerializedName("publishedTimeText")
	private PublishedTimeText publishedTimeText;

	/**
	 * The avatar path is channelThumbnailSupportedRenderers, then
	 * channelThumbnailWithLinkRenderer, then thumbnail and its list, and any step may be null.
	 */
	@SerializedName("channelThumbnailSupportedRenderers")
	private ChannelThumbnailSupportedRenderers channelThumbnailSupportedRenderers;

	public String getVideoId(){
		return videoId;
	}

	public Thumbnail getThumbnail(){
		return thumbnail;
	}

	public Title getTitle(){
		return title;
	}

	public OwnerText getOwnerText(){
		return ownerText;
	}

	public LengthText getLengthText(){
		return lengthText;
	}

	public ViewCountText getViewCountText(){
		return viewCountText;
	}

	public PublishedTimeText getPublishedTimeText(){
		return publishedTimeText;
	}

	public ChannelThumbnailSupportedRenderers getChannelThumbnailSupportedRenderers(){
		return channelThumbnailSupportedRenderers;
	}
}
