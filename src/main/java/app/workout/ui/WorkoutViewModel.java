/*
 * Backs a workout screen with a UserRepository, two lazily built helpers, and static mappers that
 * turn Equipment and ActivityLevel values into fixed string keys. The mappers switch on ordinal,
 * so they follow each enum's declaration order, and createRepository returns null instead of a
 * catalog.
 */
package app.workout.ui;

import catalog.browse.CatalogBase;

import kotlin.NoWhenBranchMatchedException;

import app.onboarding4.ActivityLevel;
import app.onboarding4.Equipment;
import app.onboarding4.UserRepository;

import kotlin.Lazy;

public final class WorkoutViewModel extends CatalogBase {
    public final UserRepository store;
    public final Lazy lazyAgeBrackets;
    public final Lazy lazySession;
    /** The host's coroutine scope (CatalogBase's), where the Next events are logged. */
    public final Object scope = config;

    public WorkoutViewModel(UserRepository store) {
        this.store = store;
        // Kotlin's lazy defers each factory until the first read of the value, then caches that
        // one instance under its default synchronized mode.
        this.lazyAgeBrackets = kotlin.LazyKt.lazy(AgeBracketFactory.INSTANCE);
        this.lazySession = kotlin.LazyKt.lazy(SessionFactory.INSTANCE);
    }

    /**
     * CatalogBase is R8's merge of the view models' base (the scope) with the catalog sources'
     * base; a view model has no catalog.
     */
    @Override
    public catalog.browse.CatalogPresenter.CatalogRepository createRepository() {
        return null;
    }

    public static String equipmentKey(Equipment equipment) {
        String str;
        // Ordinals 0 to 4 map in enum order, so ordinal 2 gives "barbell". Reordering Equipment
        // constants changes the keys, any further constant throws NoWhenBranchMatchedException,
        // and a null argument fails on ordinal().
        switch (equipment.ordinal()) {
            case 0:
                str = "fitness_bands";
                break;
            case 1:
                str = "dumbbells";
                break;
            case 2:
                str = "barbell";
                break;
            case 3:
                str = "treadmill";
                break;
            case 4:
                str = "spin_bike";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public static String activityLevelKey(ActivityLevel activityLevel) {
        String str;
        // Uses the same scheme as equipmentKey over ordinals 0 to 3, so ordinal 1 gives
        // "some_activity".
        switch (activityLevel.ordinal()) {
            case 0:
                str = "not_active";
                break;
            case 1:
                str = "some_activity";
                break;
            case 2:
                str = "moderately_active";
                break;
            case 3:
                str = "very_active";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }
}
