/*
 * Snapshot of the training screen: GPS state, pause, save and sync flags, elapsed and distance
 * values, a summary text, per-interval progress rows and a workout summary block. The nested
 * GaitIntervalSummary and WorkoutSummaryDisplay hold the row and summary text, each with its own
 * null checks.
 */
package app.training;

import app.gait.ExerciseType;
import app.gait.SignalQuality;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import verv.health.fitness.workout.weight.loss.R;

public final class TrainingUiState {
    public final int distance;
    public final int elapsed;
    public final SignalQuality gpsQuality;
    public final List<GaitIntervalSummary> intervals;
    public final boolean isGpsEnabled;
    public final boolean isPaused;
    public final boolean isSaved;
    public final boolean isSynced;
    public final String summaryText;
    public final WorkoutSummaryDisplay summary;

    /**
     * Only gpsQuality is null-checked; the summary text, interval list and summary may be null.
     */
    public TrainingUiState(boolean z, SignalQuality signalQuality, String str, boolean z2, ArrayList<GaitIntervalSummary> list, WorkoutSummaryDisplay workoutSummaryDisplay, boolean z3, int i, int i2, boolean z4) {
        Intrinsics.checkNotNullParameter(signalQuality, "gpsQuality");
        this.isGpsEnabled = z;
        this.gpsQuality = signalQuality;
        this.summaryText = str;
        this.isPaused = z2;
        this.intervals = list;
        this.summary = workoutSummaryDisplay;
        this.isSaved = z3;
        this.elapsed = i;
        this.distance = i2;
        this.isSynced = z4;
    }

    public static final class GaitIntervalSummary {
        public final int colorAttr;
        public final ExerciseType gaitInterval;
        public final long goalValue;
        public final Float progress;
        public final String units;
        public final String value;

        /**
         * Unlike PhaseProgressConfig, units comes before value here; value is required and units
         * may be null.
         */
        public GaitIntervalSummary(ExerciseType exerciseType, Float f, String str, String str2, long j) {
            Intrinsics.checkNotNullParameter(exerciseType, "gaitInterval");
            Intrinsics.checkNotNullParameter(str2, "value");
            this.gaitInterval = exerciseType;
            // Every row gets the same color attribute, R.attr.bg_progress, whatever its exercise
            // type.
            this.colorAttr = R.attr.bg_progress;
            this.progress = f;
            this.units = str;
            this.value = str2;
            this.goalValue = j;
        }
    }

    public static final class WorkoutSummaryDisplay {
        public final String currentPace;
        public final String distanceText;
        public final String distanceUnits;
        public final String elapsedText;
        public final boolean isCaloriesVisible;
        public final boolean isDistanceVisible;
        public final boolean isLocked;
        public final boolean isPaceVisible;
        public final String totalCalories;

        /**
         * currentPace, totalCalories and distanceUnits must be non-null; distanceText and
         * elapsedText may be null.
         */
        public WorkoutSummaryDisplay(String str, boolean z, String str2, boolean z2, String str3, boolean z3, String str4, String str5) {
            Intrinsics.checkNotNullParameter(str, "currentPace");
            Intrinsics.checkNotNullParameter(str2, "totalCalories");
            Intrinsics.checkNotNullParameter(str4, "distanceUnits");
            this.currentPace = str;
            this.isPaceVisible = z;
            this.totalCalories = str2;
            this.isCaloriesVisible = z2;
            this.distanceText = str3;
            this.isDistanceVisible = z3;
            this.distanceUnits = str4;
            this.elapsedText = str5;
            // isLocked is always true; no constructor argument sets it.
            this.isLocked = true;
        }
    }
}
