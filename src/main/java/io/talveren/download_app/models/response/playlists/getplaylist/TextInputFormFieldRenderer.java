/*
 * Describes a text input field's settings as parsed from JSON: a character limit, a label,
 * placeholder text, an error message and a validation pattern held as a plain string.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class TextInputFormFieldRenderer {

	@SerializedName("invalidValueErrorMessage")
	private InvalidValueErrorMessage invalidValueErrorMessage;

	/**
	 * Stays 0 if the key is absent, so a zero limit cannot be told apart from a missing one.
	 */
	@SerializedName("maxCharacterLimit")
	private int maxCharacterLimit;

	@SerializedName("placeholderText")
	private String placeholderText;

	@SerializedName("label")
	private Label label;

	@SerializedName("validValueRegexp")
	private String validValueRegexp;

	/**
	 * Defaults to false when the key is missing, the same as an explicit false.
	 */
	@SerializedName("required")
	private boolean required;

	public InvalidValueErrorMessage getInvalidValueErrorMessage(){
		return invalidValueErrorMessage;
	}

	public int getMaxCharacterLimit(){
		return maxCharacterLimit;
	}

	public String getPlaceholderText(){
		return placeholderText;
	}

	public Label getLabel(){
		return label;
	}

	public String getValidValueRegexp(){
		return validValueRegexp;
	}

	public boolean isRequired(){
		return required;
	}
}
