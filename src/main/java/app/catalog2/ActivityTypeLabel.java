/*
 * Maps an integer activity type to the string resource used as a browse title.
 */
package app.catalog2;

import catalog.browse.BrowseConfigBase;

import verv.health.fitness.workout.weight.loss.R;

public final class ActivityTypeLabel extends BrowseConfigBase {
    public final int type;

    public ActivityTypeLabel(int i) {
        this.type = i;
    }

    @Override
    public final int getTitleResource() {
        // 0 is fitness, 1 running and 2 walking; any other value, including 3 or a negative
        // number, falls through to yoga.
        int i = this.type;
        if (i == 0) {
            return R.string.activity_type_fitness;
        }
        if (i == 1) {
            return R.string.activity_type_running;
        }
        if (i != 2) {
            return R.string.activity_type_yoga;
        }
        return R.string.activity_type_walking;
    }
}
