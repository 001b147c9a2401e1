/*
 * Tab-bar presenter for the activity logs screen that supplies the title string resource, chosen
 * from the factory's activity category.
 */
package app.log;

import app.mvp.AppViewAccessor;
import kotlin.NoWhenBranchMatchedException;
import logs.LogsTabsPresenter;
import verv.health.fitness.workout.weight.loss.R;

public final class ActivityLogsTitle extends LogsTabsPresenter {
    public final ActivityLogsFactory type;

    public ActivityLogsTitle(
            final ActivityLogsPresenter presenter,
            final ActivityLogsFactory type,
            final AppViewAccessor accessor
    ) {
        super(presenter, accessor);
        this.type = type;
    }

    @Override
    public final int getTitleRes() {
        final int title;
        // Uses the same ordinal order as ActivityLogsFactory (0 Fitness, 1 Yoga, 2 Running, 3
        // Walking) and throws on any other ordinal; Yoga uses the activity type string rather than
        // a logs-list title.
        switch (this.type.activityType.ordinal()) {
            case 0:
                title = R.string.workout_logs_list_fitness_title;
                break;
            case 1:
                title = R.string.activity_type_yoga;
                break;
            case 2:
                title = R.string.workout_logs_list_running_title;
                break;
            case 3:
                title = R.string.workout_logs_list_walking_title;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return title;
    }
}
