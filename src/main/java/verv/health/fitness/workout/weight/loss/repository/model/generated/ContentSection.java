/*
 * Describes one content section: a cell id, an analytics name, an optional title, a see-all
 * threshold and a list of ContentElement items, all fixed at construction. The constructor rejects
 * a null cellId, analyticsName or items but accepts a null title.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContentSection {

    private final String analyticsName;
    private final String cellId;
    private final List<ContentElement> items;

    /**
     * No range check is made, so zero or negative values are stored as given.
     */
    private final int seeAllThreshold;

    private final String title;

    /**
     * Parameter order differs from field order: title comes third and seeAllThreshold fourth.
     */
    public ContentSection(String cellId, String analyticsName, String title, int seeAllThreshold, List<ContentElement> items) {
        Intrinsics.checkNotNullParameter(cellId, "cellId");
        Intrinsics.checkNotNullParameter(analyticsName, "analyticsName");
        Intrinsics.checkNotNullParameter(items, "items");
        this.cellId = cellId;
        this.analyticsName = analyticsName;
        this.title = title;
        this.seeAllThreshold = seeAllThreshold;
        this.items = items;
    }

    public final String getAnalyticsName() {
        return this.analyticsName;
    }

    public final String getCellId() {
        return this.cellId;
    }

    public final List<ContentElement> getItems() {
        return this.items;
    }

    public final int getSeeAllThreshold() {
        return this.seeAllThreshold;
    }

    public final String getTitle() {
        return this.title;
    }
}
