/*
 * Gson fills twoColumnBrowseResultsRenderer from the trending reply's contents object; it is null
 * when that key is missing.
 */
package io.talveren.download_app.models.response.explore;

import com.google.gson.annotations.SerializedName;

public class Contents{

	@SerializedName("twoColumnBrowseResultsRenderer")
	private TwoColumnBrowseResultsRenderer twoColumnBrowseResultsRenderer;

	public TwoColumnBrowseResultsRenderer getTwoColumnBrowseResultsRenderer(){
		return twoColumnBrowseResultsRenderer;
	}
}
