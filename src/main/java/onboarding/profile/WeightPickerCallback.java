/*
 * Adapts the weight picker's listener to Kotlin functions. Cancel runs cancelCallback, and a
 * picked weight is forwarded with a UnitSystem derived from the picker's unit.
 */
package onboarding.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.picker.WeightPickerFragment;
import app.units.UnitSystem;

public final class WeightPickerCallback implements WeightPickerFragment.WeightPickListener {

    public final Function2<Float, UnitSystem, Unit> valueCallback;

    public final ProfileScreen fragment;

    @SuppressWarnings("unchecked")
    public WeightPickerCallback(Function2<? super Float, ? super UnitSystem, Unit> function2, ProfileScreen profileScreen, Function0<Unit> function0) {
        // Casting away the wildcards lets invoke take a Float and a UnitSystem directly; generics
        // are erased, so the cast itself cannot fail at run time.
        this.valueCallback = (Function2<Float, UnitSystem, Unit>) function2;
        this.fragment = profileScreen;
        this.cancelCallback = function0;
    }

    @Override
    public void onCancel() {
        this.cancelCallback.invoke();
    }

    @Override
    public void onWeightPicked(float weightKGS, WeightPickerFragment.WeightUnit weightUnit) {
        Function2<Float, UnitSystem, Unit> function2 = this.valueCallback;
        Float fValueOf = Float.valueOf(weightKGS);
        // Only LBS maps to IMPERIAL; KG and any other unit are treated as METRIC.
        function2.invoke(fValueOf, weightUnit == WeightPickerFragment.WeightUnit.LBS ? UnitSystem.IMPERIAL : UnitSystem.METRIC);
    }

    public final Function0<Unit> cancelCallback;
}
