/*
 * Immutable bundle of one ProgressSummary for each of five areas (fitness, yoga, nutrition,
 * running and walking), with value equality, hashing and a readable toString over all five.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

public final class OverallProgressSummary {


    public final ProgressSummary fitnessSummary;

    public final ProgressSummary yogaSummary;

    public final ProgressSummary nutritionSummary;

    public final ProgressSummary runningSummary;

    public final ProgressSummary walkingSummary;


    public OverallProgressSummary(ProgressSummary fitnessSummary, ProgressSummary yogaSummary, ProgressSummary nutritionSummary, ProgressSummary runningSummary, ProgressSummary walkingSummary) {
        super();
        this.fitnessSummary = fitnessSummary;
        this.yogaSummary = yogaSummary;
        this.nutritionSummary = nutritionSummary;
        this.runningSummary = runningSummary;
        this.walkingSummary = walkingSummary;
    }

    @Override
    public String toString() {
        return "OverallProgressSummary(fitnessSummary=" + this.fitnessSummary + ", yogaSummary=" + this.yogaSummary + ", nutritionSummary=" + this.nutritionSummary + ", runningSummary=" + this.runningSummary + ", walkingSummary=" + this.walkingSummary + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof OverallProgressSummary) {
            OverallProgressSummary other = (OverallProgressSummary)o;
            // Summaries are compared in declaration order, stopping at the first mismatch;
            // Intrinsics.areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.fitnessSummary, other.fitnessSummary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.yogaSummary, other.yogaSummary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nutritionSummary, other.nutritionSummary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.runningSummary, other.runningSummary)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.walkingSummary, other.walkingSummary);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // hashCode calls hashCode on each summary directly, so all five must be non-null here,
        // unlike in equals.
        int result = this.fitnessSummary.hashCode();
        result *= 31;
        // Folds the fields in declaration order with a factor of 31 between steps, giving
        // ((((fitness·31 + yoga)·31 + nutrition)·31 + running)·31 + walking).
        result = (result + this.yogaSummary.hashCode()) * 31 + this.nutritionSummary.hashCode();
        result = (result * 31 + this.runningSummary.hashCode()) * 31;
        return result + this.walkingSummary.hashCode();
    }
}
