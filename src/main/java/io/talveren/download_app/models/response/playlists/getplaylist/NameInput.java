/*
 * Gson wrapper for the name field of a create form. It holds one TextInputFormFieldRenderer, which
 * is null when absent.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class NameInput{

	@SerializedName("textInputFormFieldRenderer")
	private TextInputFormFieldRenderer textInputFormFieldRenderer;

	public TextInputFormFieldRenderer getTextInputFormFieldRenderer(){
		return textInputFormFieldRenderer;
	}
}
