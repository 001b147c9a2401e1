package util;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The run notification's activity labels (app/training GaitNotificationFormatter), by the index it
 * gives an interval's activity: 1 walk, 2 fast walk, 3 jog, 4 run, 5 sprint 80%, 6 sprint 100%,
 * 7 warm-up, 8 cool-down.
 */
public final class ActivityTypeIds {
    private ActivityTypeIds() {
    }

    public static int labelRes(int index) {
        switch (index) {
            case 1:
                return R.string.exercise_walk;
            case 2:
                return R.string.exercise_fastwalk;
            case 3:
                return R.string.exercise_jog;
            case 4:
                return R.string.exercise_run;
            case 5:
                return R.string.exercise_sprint80;
            case 6:
                return R.string.exercise_sprint100;
            case 7:
                return R.string.exercise_warmup;
            case 8:
                return R.string.exercise_cooldown;
            default:
                throw new IllegalArgumentException("activity index " + index);
        }
    }
}
