/*
 * Adapts the measure dialog's listener to the height lambdas. Cancel runs cancelCallback, and a
 * picked value is passed on with a UnitSystem derived from the dialog's distance unit.
 */
package onboarding.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.picker.MeasureDialogFragment;
import app.units.UnitSystem;

public final class HeightPickerCallback implements MeasureDialogFragment.MeasureListener {

    public final Function2<Float, UnitSystem, Unit> valueCallback;

    public final ProfileScreen fragment;

    /**
     * Argument order differs from the field order: value lambda, then screen, then cancel lambda.
     */
    public HeightPickerCallback(HeightChangedLambda changedLambda, ProfileScreen profileScreen, HeightCancelLambda cancelLambda) {
        this.valueCallback = changedLambda;
        this.fragment = profileScreen;
        this.cancelCallback = cancelLambda;
    }

    @Override
    public void onCancel() {
        this.cancelCallback.invoke();
    }

    @Override
    public void onValueSelected(float value, MeasureDialogFragment.DistanceUnit distanceUnit) {
        Function2<Float, UnitSystem, Unit> function2 = this.valueCallback;
        Float fValueOf = Float.valueOf(value);
        // Only INCH maps to IMPERIAL; every other distance unit, CM included, is treated as
        // METRIC.
        function2.invoke(fValueOf, distanceUnit == MeasureDialogFragment.DistanceUnit.INCH ? UnitSystem.IMPERIAL : UnitSystem.METRIC);
    }

    public final Function0<Unit> cancelCallback;
}
