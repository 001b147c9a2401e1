/*
 * Chooses the theme resource from the mode stored in the profile, reading it again on every call.
 * Ordinal 0 gives AppTheme_NoActionBar_Verv, ordinal 1 gives the lock theme, and any other ordinal
 * throws NoWhenBranchMatchedException.
 */
package app.root;

import kotlin.NoWhenBranchMatchedException;
import verv.health.fitness.workout.weight.loss.R;

import app.content.WorkoutViewModel;
import app.workout.model.NotificationSettingsModel;

public final class ThemeResolver {
    /**
     * Also read by AppStateChangedAdapter to write the mode back to STANDARD.
     */
    public final WorkoutViewModel stateHolder;

    public ThemeResolver(WorkoutViewModel workoutViewModel) {
        this.stateHolder = workoutViewModel;
    }

    public final int getThemeResId() {
        int ordinal = ((NotificationSettingsModel) this.stateHolder.profileLazy.get()).getMode().ordinal();
        if (ordinal == 0) {
            return R.style.AppTheme_NoActionBar_Verv;
        }
        if (ordinal == 1) {
            return R.style.AppTheme_NoActionBar_Verv_Lock;
        }
        throw new NoWhenBranchMatchedException();
    }
}
