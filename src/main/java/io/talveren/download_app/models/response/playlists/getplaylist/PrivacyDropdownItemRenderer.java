/*
 * Gson model of one dropdown option. It holds Icon, Label, Description and Accessibility objects,
 * a selected flag and an int32Value.
 */
package io.talveren.download_app.models.response.playlists.getplaylist;

import com.google.gson.annotations.SerializedName;

public class PrivacyDropdownItemRenderer{

	@SerializedName("icon")
	private Icon icon;

	/**
	 * This is a primitive boolean, so an option without isSelected reads as false. The getter is
	 * named isIsSelected because the field name already starts with "is".
	 */
	@SerializedName("isSelected")
	private boolean isSelected;

	@SerializedName("label")
	private Label label;

	@SerializedName("accessibility")
	private Accessibility accessibility;

	@SerializedName("description")
	private Description description;

	/**
	 * Gson reads the JSON number into an int. A missing key gives 0, so a real 0 can't be told
	 * apart from an absent value.
	 */
	@SerializedName("int32Value")
	private int int32Value;

	public Accessibility getAccessibility() {
		return accessibility;
	}

	public Icon getIcon(){
		return icon;
	}

	public boolean isIsSelected(){
		return isSelected;
	}

	public Description getDescription() {
		return description;
	}

	public int getInt32Value() {
		return int32Value;
	}

	public Label getLabel(){
		return label;
	}
}
