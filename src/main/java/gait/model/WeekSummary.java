/*
 * Groups the log items recorded for one day index.
 */
package gait.model;

import java.util.List;

public final class WeekSummary {
    public final int dayIndex;
    public final List<GaitLogItem> entries;

    public WeekSummary(int dayIndex, List<? extends GaitLogItem> entries) {

        this.dayIndex = dayIndex;
        // Stores the caller's list without copying it, so later changes to that list show up here.
        this.entries = (List<GaitLogItem>)entries;
    }
}
