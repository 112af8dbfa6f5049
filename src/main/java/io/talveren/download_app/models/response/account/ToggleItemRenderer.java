/*
 * Gson model for a toggle entry holding a label, description lines and two separate action lists,
 * one read from "toggleOnActions" and one from "toggleOffActions".
 */
package io.talveren.download_app.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Renderer for toggle action
 */
public class ToggleItemRenderer {

	@SerializedName("toggleOffActions")
	private List<ToggleOffActionsItem> toggleOffActions;

	@SerializedName("descriptionLines")
	private List<DescriptionLinesItem> descriptionLines;

	@SerializedName("label")
	private Label label;

	@SerializedName("toggleOnActions")
	private List<ToggleOnActionsItem> toggleOnActions;

	/**
	 * Returns the stored list itself rather than a copy, so a caller's changes show up in this
	 * object; null when the JSON had no such key.
	 */
	public List<ToggleOffActionsItem> getToggleOffActions() {
		return toggleOffActions;
	}

	public List<DescriptionLinesItem> getDescriptionLines() {
		return descriptionLines;
	}

	public Label getLabel() {
		return label;
	}

	public List<ToggleOnActionsItem> getToggleOnActions() {
		return toggleOnActions;
	}
}
