/*
 * Receives the goal weight picked in the dialog together with its unit system. It logs GOAL_WEIGHT
 * as selected, then forwards the value to the listener's onWeightChanged, which the presenter
 * turns into a SetProfileGoalWeightTask.
 */
package onboarding.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.units.UnitSystem;

public final class GoalWeightChangedLambda extends Lambda<Unit> implements Function2<Float, UnitSystem, Unit> {
    public final ProfileScreen fragment;

    public GoalWeightChangedLambda(ProfileScreen profileScreen) {
        super(2);
        this.fragment = profileScreen;
    }

    @Override
    public Unit invoke(Float f, UnitSystem unitSystem) {
        // The boxed Function2 entry unboxes and delegates, so a null weight throws before anything
        // is logged.
        invoke(f.floatValue(), unitSystem);
        return Unit.INSTANCE;
    }

    public final void invoke(float f, UnitSystem system) {
        Intrinsics.checkNotNullParameter(system, "unitsSystem");
        this.fragment.listener.onActivityLevelSelected(ProfileField.GOAL_WEIGHT);
        this.fragment.listener.onWeightChanged(f, system);
    }
}
