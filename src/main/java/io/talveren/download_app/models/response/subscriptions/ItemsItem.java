/*
 * One element of an item list, holding whichever renderer keys the JSON object carried: an entry,
 * a section, a collapsible entry, a collapsible section or a subscriptions section. Nothing here
 * makes the five fields exclusive, and any absent key leaves its field null, so a reader tests
 * each getter for null. Because sections hold lists of ItemsItem again, the structure nests
 * recursively.
 */
package io.talveren.download_app.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class ItemsItem {

    @SerializedName("guideEntryRenderer")
    private GuideEntryRenderer guideEntryRenderer;

    /**
     * Holds a list of ItemsItem itself, which is where the nesting recurses.
     */
    @SerializedName("guideSectionRenderer")
    private GuideSectionRenderer guideSectionRenderer;

    @SerializedName("guideCollapsibleEntryRenderer")
    private GuideCollapsibleEntryRenderer guideCollapsibleEntryRenderer;

    @SerializedName("guideCollapsibleSectionEntryRenderer")
    private GuideCollapsibleSectionEntryRenderer guideCollapsibleSectionEntryRenderer;

    @SerializedName("guideSubscriptionsSectionRenderer")
    private GuideSubscriptionsSectionRenderer guideSubscriptionsSectionRenderer;

    public GuideSectionRenderer getGuideSectionRenderer() {
        return guideSectionRenderer;
    }

    public GuideSubscriptionsSectionRenderer getGuideSubscriptionsSectionRenderer() {
        return guideSubscriptionsSectionRenderer;
    }

    public GuideCollapsibleSectionEntryRenderer getGuideCollapsibleSectionEntryRenderer() {
        return guideCollapsibleSectionEntryRenderer;
    }

    public GuideEntryRenderer getGuideEntryRenderer() {
        return guideEntryRenderer;
    }

    public GuideCollapsibleEntryRenderer getGuideCollapsibleEntryRenderer() {
        return guideCollapsibleEntryRenderer;
    }
}
