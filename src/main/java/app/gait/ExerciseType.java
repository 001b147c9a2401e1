/*
 * Maps each exercise kind to the Android resources used to show it: a title string, a list icon, a
 * workout icon, and two theme attributes for the start and end of its progress display. Callers
 * read the public final fields directly. The title and icon fields are boxed Integer because some
 * constants carry null, so each read must be null-checked before it is used as a resource id.
 */
package app.gait;

import verv.health.fitness.workout.weight.loss.R;

public enum ExerciseType {
    WALK(R.string.exercise_walk, R.drawable.ic_walk, R.drawable.ic_walk_workout, R.attr.progress_walk_end, R.attr.progress_walk_start),
    FASTWALK(R.string.exercise_fastwalk, R.drawable.ic_fastwalk, R.drawable.ic_fast_walk_workout, R.attr.progress_speedup_end, R.attr.intervals_speedup),
    RUN(R.string.exercise_run, R.drawable.ic_running, R.drawable.ic_run_workout, R.attr.progress_workout_run_end, R.attr.progress_workout_run_start),
    SPRINT80(R.string.exercise_sprint80, R.drawable.ic_sprint80, R.drawable.ic_sprint80_workout, R.attr.intervals_sprint80, R.attr.progress_workout_sprint80_start),
    SPRINT100(R.string.exercise_sprint100, R.drawable.ic_sprint100, R.drawable.ic_sprint100_workout, R.attr.progress_workout_sprint100_end, R.attr.progress_workout_sprint100_start),
    WARMUP(R.string.exercise_warmup, R.drawable.ic_warmup, R.drawable.ic_warmup_workout, R.attr.progress_workout_progress_end, R.attr.progress_workout_progress_start),
    COOLDOWN(R.string.exercise_cooldown, R.drawable.ic_cooldown, R.drawable.ic_cooldown_workout, R.attr.progress_workout_cooldown_end, R.attr.progress_workout_cooldown_start),
    JOG(R.string.exercise_jog, R.drawable.ic_jog, R.drawable.ic_jog_workout, R.attr.progress_workout_jog_progress_end, R.attr.progress_workout_jog_progress_start),
    /**
     * The two free modes have a title and a workout icon but no list icon, so iconRes is null for
     * FREE_DISTANCE and FREE_DURATION.
     */
    FREE_DISTANCE(R.string.distance_title, null, R.drawable.ic_distance_rich, R.attr.progress_workout_distance_end, R.attr.progress_workout_distance_start),
    FREE_DURATION(R.string.duration_title, null, R.drawable.ic_time_rich, R.attr.progress_workout_duration_end, R.attr.progress_workout_duration_start),
    /**
     * COUNTDOWN has no title and no icons, and uses the same bg_progress attribute for both
     * progress ends.
     */
    COUNTDOWN(null, null, null, R.attr.bg_progress, R.attr.bg_progress);
    
    public final Integer iconRes;
    public final int progressEndAttr;
    public final int progressStartAttr;
    public final Integer titleRes;
    public final Integer workoutIconRes;

    /**
     * The end attribute comes before the start attribute in this argument list, so a new constant
     * must keep that order or its two progress attributes swap.
     */
    private ExerciseType(Integer titleRes, Integer iconRes, Integer workoutIconRes, int progressEndAttr, int progressStartAttr) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.workoutIconRes = workoutIconRes;
        this.progressEndAttr = progressEndAttr;
        this.progressStartAttr = progressStartAttr;
    }
}
