package styles;

import app.gait.ExerciseType;

import verv.health.fitness.workout.weight.loss.R;

/**
 * A post-run summary row's title and colour by its phase kind (SummaryItem.interval, as
 * GaitPostInteractor numbers them: 1 walk, 2 fast walk, 3 jog, 4 run, 5 sprint at 80%, 6 sprint at
 * 100%, 7 warm-up, 8 cool-down, 9 the whole workout): the title and the progress end colour
 * attribute the run's screen gives the same exercise (ExerciseType); the whole workout is "Total"
 * in the free-distance colour.
 * Written: the tree lacks it (the summary's phase tabs call it).
 */
public final class PhaseStyles {
    private PhaseStyles() {
    }

    /** The string resource of the phase's title. */
    public static int text(int interval) {
        ExerciseType type = typeOf(interval);
        return type == null ? R.string.run_summary_total : type.titleRes;
    }

    /** The theme colour attribute of the phase. */
    public static int color(int interval) {
        ExerciseType type = typeOf(interval);
        return type == null ? ExerciseType.FREE_DISTANCE.progressEndAttr : type.progressEndAttr;
    }

    private static ExerciseType typeOf(int interval) {
        switch (interval) {
            case 1: return ExerciseType.WALK;
            case 2: return ExerciseType.FASTWALK;
            case 3: return ExerciseType.JOG;
            case 4: return ExerciseType.RUN;
            case 5: return ExerciseType.SPRINT80;
            case 6: return ExerciseType.SPRINT100;
            case 7: return ExerciseType.WARMUP;
            case 8: return ExerciseType.COOLDOWN;
            default: return null;
        }
    }
}
