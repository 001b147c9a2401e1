/*
 * The two log tabs, programs and singles, each with an index equal to its ordinal and the string
 * resource for its title.
 */
package logs;

import verv.health.fitness.workout.weight.loss.R;

public enum LogsTab {

    PROGRAM(0, R.string.workout_logs_list_switch_programs_title),

    SINGLE(1, R.string.workout_logs_list_switch_singles_title);

    public final int index;

    public final int titleRes;

    private LogsTab(int index, int titleRes) {
        this.index = index;
        this.titleRes = titleRes;
    }
}
