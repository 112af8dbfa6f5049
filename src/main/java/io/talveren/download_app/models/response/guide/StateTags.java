/*
 * Wraps the relevantStateTags array, giving each entry as a RelevantStateTagsItem with a tag
 * number and its onStateTagModified string.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateTags{

	@SerializedName("relevantStateTags")
	private List<RelevantStateTagsItem> relevantStateTags;

	public List<RelevantStateTagsItem> getRelevantStateTags(){
		return relevantStateTags;
	}
}
