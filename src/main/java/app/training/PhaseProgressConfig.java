/*
 * Value object describing one phase's progress display: exercise type, optional progress, value
 * and unit text, goal, default color and a fast-update flag. equals, hashCode and toString cover
 * all seven fields, so two configs with the same contents compare equal and hash alike.
 */
package app.training;

import app.gait.ExerciseType;
import app.music.catalog.ContentHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhaseProgressConfig {
    public final boolean fastUpdate;
    public final ExerciseType gaitInterval;
    public final long goalValue;
    public final int progressColorDefault;
    public final Float progress;
    public final String units;
    public final String value;

    /**
     * Only exerciseType and value are null-checked; progress and units may be null.
     */
    public PhaseProgressConfig(ExerciseType exerciseType, Float f, String str, String str2, long j, int i, boolean z) {
        Intrinsics.checkNotNullParameter(exerciseType, "gaitInterval");
        Intrinsics.checkNotNullParameter(str, "value");
        this.gaitInterval = exerciseType;
        this.progress = f;
        this.value = str;
        this.units = str2;
        this.goalValue = j;
        this.progressColorDefault = i;
        this.fastUpdate = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhaseProgressConfig)) {
            return false;
        }
        PhaseProgressConfig phaseProgressConfig = (PhaseProgressConfig) obj;
        // The exercise type is compared by reference (==), not by equals.
        if (this.gaitInterval != phaseProgressConfig.gaitInterval) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null progress or units values match.
        // Float.equals also treats NaN as equal to NaN, and 0.0f as different from -0.0f.
        if (!Intrinsics.areEqual((Object) this.progress, (Object) phaseProgressConfig.progress)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.value, (Object) phaseProgressConfig.value)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.units, (Object) phaseProgressConfig.units)) {
            return false;
        }
        if (this.goalValue != phaseProgressConfig.goalValue) {
            return false;
        }
        if (this.progressColorDefault != phaseProgressConfig.progressColorDefault) {
            return false;
        }
        return this.fastUpdate == phaseProgressConfig.fastUpdate;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by adding its hash and multiplying by 31, and a null progress or
        // units adds 0. With an exercise hash of 5 and a null progress, the value becomes (155 +
        // 0) * 31 = 4805 before value is combined.
        int hashCode = this.gaitInterval.hashCode() * 31;
        Float f = this.progress;
        int i = (hashCode + (f == null ? 0 : f.hashCode())) * 31;
        int i2 = ContentHelpersKt.hashCombine(this.value, i, 31);
        String str2 = this.units;
        int i3 = (i2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        int i4 = (Long.hashCode(this.goalValue) + i3) * 31;
        int i5 = (i4 + Integer.hashCode(this.progressColorDefault)) * 31;
        int i6 = this.fastUpdate ? 1 : 0;
        // fastUpdate adds 1 when true and 0 when false, with no final multiply.
        return i5 + (i6 != 0 ? 1 : i6);
    }

    @Override
    public final String toString() {
        return new StringBuilder("PhaseProgressConfig(gaitInterval=").append(this.gaitInterval).append(", progress=")
                .append(this.progress).append(", value=").append(this.value).append(", units=").append(this.units)
                .append(", goalValue=").append(this.goalValue).append(", progressColorDefault=")
                .append(this.progressColorDefault).append(", fastUpdate=").append(this.fastUpdate).append(')')
                .toString();
    }
}
