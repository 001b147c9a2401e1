package app.training;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A gait workout: its intervals plus practice and goal types, validated on construction.
 */
public final class GaitTrainingItem {
    public final String detailsImage;
    public final int goalType;
    /**
     * Each duration holds seconds or distance depending on goalType; the totals are sums over this
     * list.
     */
    public final List<GaitIntervalEntry> intervals;
    public final boolean isDistanceBased;
    public final int practiceType;
    public final String title;

    /**
     * Both type codes are checked against 0 (none) before any field is set; title and image must
     * be non-null.
     */
    public GaitTrainingItem(boolean z, String str, String str2, int i, int i2, ArrayList<GaitIntervalEntry> list) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "detailsImage");
        if (i == 0) throw new NullPointerException("gaitPracticeType");
        if (i2 == 0) throw new NullPointerException("gaitGoalType");
        this.isDistanceBased = z;
        this.title = str;
        this.detailsImage = str2;
        this.practiceType = i;
        this.goalType = i2;
        this.intervals = list;
    }

    /** The plan's measure: goal type 2 (distance, the second goal type) is BY_DISTANCE, else BY_TIME. */
    public final ActivityMode getMode() {
        return goalType == 2 ? ActivityMode.BY_DISTANCE : ActivityMode.BY_TIME;
    }
}
