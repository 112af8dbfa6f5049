/*
 * Holds the JSON "links" array as a list of link items, returned uncopied and null if absent.
 */
package io.talveren.download_app.models.response.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelOptionsRenderer {

	@SerializedName("links")
	private List<LinksItem> links;

	public List<LinksItem> getLinks() {
		return links;
	}
}
