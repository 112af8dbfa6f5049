/*
 * Gson model pairing an instruction string with an integer state tag, and stateTag reads 0 when
 * the key is absent.
 */
package io.talveren.download_app.models.response.guide;

import com.google.gson.annotations.SerializedName;

public class ObservedStateTagsItem{

	@SerializedName("instruction")
	private String instruction;

	@SerializedName("stateTag")
	private int stateTag;

	public String getInstruction(){
		return instruction;
	}

	public int getStateTag(){
		return stateTag;
	}
}
