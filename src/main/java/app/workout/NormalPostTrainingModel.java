/*
 * Immutable value model for a workout summary (exercise count and title, calories and duration),
 * with value-based equals, hashCode and toString.
 */
package app.workout;


import app.music.catalog.ContentHelpersKt;

import kotlin.jvm.internal.Intrinsics;

public final class NormalPostTrainingModel extends a1.PostTrainingModel {
    public final int calories;
    public final long duration;
    public final String exercisesTitle;
    public final int exercisesCount;

    public NormalPostTrainingModel(int exercisesCount, int calories, long duration, String exercisesTitle) {
        // A null title is rejected here, so equals and hashCode never meet one.
        Intrinsics.checkNotNullParameter(exercisesTitle, "exercisesTitle");
        this.exercisesCount = exercisesCount;
        this.exercisesTitle = exercisesTitle;
        this.calories = calories;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalPostTrainingModel)) {
            return false;
        }
        NormalPostTrainingModel normalPostTrainingModel = (NormalPostTrainingModel) other;
        // All four fields must match, compared in the same order the hash folds them in, starting
        // with the count.
        if (this.exercisesCount != normalPostTrainingModel.exercisesCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exercisesTitle, normalPostTrainingModel.exercisesTitle)) {
            return false;
        }
        if (this.calories != normalPostTrainingModel.calories) {
            return false;
        }
        return this.duration == normalPostTrainingModel.duration;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.exercisesCount);
        // The count's hash times 31 goes into hashCombine together with the title.
        int result2 = ContentHelpersKt.hashCombine(this.exercisesTitle, result * 31, 31);
        // Calories are then added and the sum scaled by 31 before the duration hash; with
        // hashCombine giving R, calories 200 and duration 60, the hash is 60 + (R + 200) * 31.
        return Long.hashCode(this.duration) + (result2 + Integer.hashCode(this.calories)) * 31;
    }

    @Override
    public final String toString() {
        return "NormalPostTrainingModel(exercisesCount=" + this.exercisesCount + ", exercisesTitle=" + this.exercisesTitle + ", calories=" + this.calories + ", duration=" + this.duration + ")";
    }
}
