/*
 * Converts generated content records into GaitSingle details. A free run or walk record becomes
 * one exercise whose duration comes from freeRunMinutes, while a structured single keeps one
 * exercise per entry and sums their durations. freeRunMinutes reads the record's case: duration
 * uses the stored number as minutes, distance converts the number to minutes by activity type, and
 * any other case gives 0.
 */
package app.content;

import app.workout.model.GaitSingle;
import app.workout.model.GaitSingleExercise;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ExerciseValueRalnoDexSingle;
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeRunFreeWalkSingle;
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType;
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexSingle;

public final class WorkoutMapper {
    public static int freeRunMinutes(FreeRunFreeWalkSingle freeRunFreeWalkSingle) {
        String str;
        // Intrinsics.areEqual accepts null, so a null case is compared safely and falls through to
        // 0.
        if (Intrinsics.areEqual(str = freeRunFreeWalkSingle.getValue().getFreeRunType().getCase(), "duration")) {
            return freeRunFreeWalkSingle.getValue().getFreeRunType().getAssociated();
        }
        // Example: a running record storing 12 gives 12 / 2.4 = 5 minutes, and any other type
        // divides by 1.0, so 12 stays 12. roundToInt goes to the nearest whole number, so a stored
        // 7 gives 7 / 2.4 ≈ 2.92, which becomes 3.
        if (Intrinsics.areEqual(str, "distance")) {
            // Distance is turned into minutes; running covers it faster than walking.
            return kotlin.math.MathKt.roundToInt(freeRunFreeWalkSingle.getValue().getFreeRunType().getAssociated() / (Intrinsics.areEqual(freeRunFreeWalkSingle.getValue().getType(), "running") ? 2.4f : 1.0f));
        }
        return 0;
    }

    public static int totalDuration(RalnoDexSingle ralnoDexSingle) {
        // Sums the duration of each exercise in list order; an empty exercise list gives 0.
        Iterator<ExerciseValueRalnoDexSingle> it = ralnoDexSingle.getValue().getExercises().iterator();
        int i = 0;
        while (it.hasNext()) {
            i += it.next().getDuration();
        }
        return i;
    }

    public static GaitSingle toFreeRunDetails(FreeRunFreeWalkSingle freeRunFreeWalkSingle, GaitActivityType gaitActivityType) {
        String id = freeRunFreeWalkSingle.getId();
        // The case string, for example duration or distance, fills the second GaitSingle field,
        // which toRunningDetails leaves null.
        String freeRunCase = freeRunFreeWalkSingle.getValue().getFreeRunType().getCase();
        String type = freeRunFreeWalkSingle.getValue().getType();
        String analyticsName = freeRunFreeWalkSingle.getValue().getAnalyticsName();
        String title = freeRunFreeWalkSingle.getValue().getTitle();
        String description = freeRunFreeWalkSingle.getValue().getDescription();
        // The card's total and the single exercise's duration both come from freeRunMinutes, while
        // the raw stored number goes unconverted into the exercise's third field.
        int freeRunMinutes = freeRunMinutes(freeRunFreeWalkSingle);
        String cardImage = freeRunFreeWalkSingle.getValue().getCardImage();
        String detailsImage = freeRunFreeWalkSingle.getValue().getDetailsImage();
        int passportIdentifier = freeRunFreeWalkSingle.getValue().getPassportIdentifier();
        String intensity = freeRunFreeWalkSingle.getValue().getIntensity();
        int freeRunMinutes2 = freeRunMinutes(freeRunFreeWalkSingle);
        int associated = freeRunFreeWalkSingle.getValue().getFreeRunType().getAssociated();
        return new GaitSingle(id, freeRunCase, type, analyticsName, title, description, freeRunMinutes, cardImage, detailsImage, passportIdentifier, intensity, kotlin.collections.CollectionsKt.listOf(new GaitSingleExercise(gaitActivityType, freeRunMinutes2, associated)));
    }

    public static GaitSingle toRunningDetails(RalnoDexSingle it) {
        String id = it.getId();
        String type = it.getValue().getType();
        String analyticsName = it.getValue().getAnalyticsName();
        String title = it.getValue().getTitle();
        String description = it.getValue().getDescription();
        int totalDuration = totalDuration(it);
        String cardImage = it.getValue().getCardImage();
        String detailsImage = it.getValue().getDetailsImage();
        int passportIdentifier = it.getValue().getPassportIdentifier();
        String intensity = it.getValue().getIntensity();
        Iterable<ExerciseValueRalnoDexSingle> exercises = it.getValue().getExercises();
        ArrayList<GaitSingleExercise> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(exercises, 10));
        for (ExerciseValueRalnoDexSingle next : exercises) {
            // Each exercise's duration fills both of the last two GaitSingleExercise fields; a
            // free run instead puts minutes in one and the raw stored number in the other.
            arrayList.add(new GaitSingleExercise(next.getActivityType(), next.getDuration(), next.getDuration()));
        }
        // Exercises keep their source order; an empty exercise list gives a total of 0 and no
        // exercises.
        return new GaitSingle(id, null, type, analyticsName, title, description, totalDuration, cardImage, detailsImage, passportIdentifier, intensity, arrayList);
    }
}
