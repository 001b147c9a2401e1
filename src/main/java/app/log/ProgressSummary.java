/*
 * Immutable snapshot of progress for one activity: calories and started counts, each split between
 * programs and singles, plus the active programs list and a distance. The constructor derives
 * totalCalories and totalStarted once from the split values, so they always match them. copy
 * rebuilds through that constructor, so the totals are recomputed rather than carried over.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProgressSummary {

    public final float programsCalories;

    public final float singlesCalories;

    public final int startedPrograms;

    public final int startedSingles;

    public final List<ActiveProgram> activePrograms;

    public final float distance;



    public final float totalCalories;

    public final int totalStarted;

    /**
     * Form for activities without a distance; distance defaults to 0.
     */
    public ProgressSummary(float programsCalories, float singlesCalories, int startedPrograms, int startedSingles, List<ActiveProgram> activePrograms) {
        this(programsCalories, singlesCalories, startedPrograms, startedSingles, activePrograms, 0.0F);
    }

    public ProgressSummary(float programsCalories, float singlesCalories, int startedPrograms, int startedSingles, List<ActiveProgram> activePrograms, float distance) {
        super();
        this.programsCalories = programsCalories;
        this.singlesCalories = singlesCalories;
        this.startedPrograms = startedPrograms;
        this.startedSingles = startedSingles;
        this.activePrograms = activePrograms;
        this.distance = distance;
        // Example: 120.5 program calories and 30 single calories give a totalCalories of 150.5; 2
        // started programs and 3 started singles give a totalStarted of 5.
        this.totalCalories = this.programsCalories + this.singlesCalories;
        this.totalStarted = this.startedPrograms + this.startedSingles;
    }

    // Each set bit in mask keeps the corresponding value of the given summary.
    public static ProgressSummary copy(ProgressSummary summary, float programsCalories, float singlesCalories, int startedPrograms, int startedSingles, ArrayList<ActiveProgram> activePrograms, float distance, int mask) {
        // Bit values are 1 programs calories, 2 singles calories, 4 started programs, 8 started
        // singles, 16 active programs and 32 distance. For example, mask 0x3D (1+4+8+16+32) keeps
        // everything from summary except singlesCalories, which comes from the argument.
        float newProgramsCalories = (mask & 1) != 0 ? summary.programsCalories : programsCalories;
        float newSinglesCalories = (mask & 2) != 0 ? summary.singlesCalories : singlesCalories;
        int newStartedPrograms = (mask & 4) != 0 ? summary.startedPrograms : startedPrograms;
        int newStartedSingles = (mask & 8) != 0 ? summary.startedSingles : startedSingles;
        List<ActiveProgram> newActivePrograms = (mask & 0x10) != 0 ? summary.activePrograms : activePrograms;
        float newDistance = (mask & 0x20) != 0 ? summary.distance : distance;
        return new ProgressSummary(newProgramsCalories, newSinglesCalories, newStartedPrograms, newStartedSingles, newActivePrograms, newDistance);
    }

    @Override
    public String toString() {
        return "ProgressSummary(programsCalories=" + this.programsCalories + ", singlesCalories=" + this.singlesCalories + ", startedPrograms=" + this.startedPrograms + ", startedSingles=" + this.startedSingles + ", activePrograms=" + this.activePrograms + ", distance=" + this.distance + ')';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ProgressSummary) {
            ProgressSummary other = (ProgressSummary)o;
            // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals in
            // step with Float.hashCode.
            if (Float.compare(this.programsCalories, other.programsCalories) != 0) {
                return false;
            } else if (Float.compare(this.singlesCalories, other.singlesCalories) != 0) {
                return false;
            } else if (this.startedPrograms != other.startedPrograms) {
                return false;
            } else if (this.startedSingles != other.startedSingles) {
                return false;
            } else if (!Intrinsics.areEqual(this.activePrograms, other.activePrograms)) {
                return false;
            } else {
                return Float.compare(this.distance, other.distance) == 0;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.programsCalories);
        result *= 31;
        result = (result + Float.hashCode(this.singlesCalories)) * 31;
        result = (result + Integer.hashCode(this.startedPrograms)) * 31;
        result = (result + Integer.hashCode(this.startedSingles)) * 31;
        // activePrograms must be non-null here; its hash depends on each ActiveProgram's hashCode.
        result = (result + this.activePrograms.hashCode()) * 31;
        return result + Float.hashCode(this.distance);
    }
}
