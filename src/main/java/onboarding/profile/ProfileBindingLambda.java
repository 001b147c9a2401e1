/*
 * Fills the profile step's views from loaded ProfileData and records the values the pickers start
 * from. Stored values are metric: each is converted to the profile's unit system for display,
 * while the unconverted figures go into the screen's default fields. It also sets the screen's
 * weight and height units and shows or hides the touch interceptor depending on whether data
 * exists. Finally it attaches the weight and goal weight click listeners, telling the goal
 * listener whether a current weight is known.
 */
package onboarding.profile;

import android.content.res.Resources;
import android.widget.TextView;

import conversion.UnitConverter;
import domain.ProfileData;
import app.format.NumberFormats;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.picker.MeasureDialogFragment;
import app.picker.WeightPickerFragment;
import app.units.UnitSystem;
import util.MathUtils;
import verv.health.fitness.workout.weight.loss.R;

public final class ProfileBindingLambda extends Lambda<Unit> implements Function1<ProfileBinding, Unit> {

    /**
     * May be null; invoke then only shows the touch interceptor and touches nothing else.
     */
    public final ProfileData profile;

    public ProfileBindingLambda(ProfileData profileData, ProfileScreen profileScreen) {
        super(1);
        this.profile = profileData;
        this.fragment = profileScreen;
    }

    @Override
    public final Unit invoke(ProfileBinding viewBinding) {
        String string;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // 0 is View.VISIBLE and 8 is View.GONE, so the interceptor covers the form only while no
        // profile is available.
        viewBinding.touchInterceptorView.setVisibility(this.profile == null ? 0 : 8);
        if (this.profile != null) {
            final ProfileScreen profileScreen = this.fragment;
            UnitSystem unitSystem = (UnitSystem) this.profile.unitSystem;
            UnitSystem unitSystem2 = UnitSystem.METRIC;
            // Both picker units follow the profile's system: METRIC gives KG and CM, and anything
            // else gives LBS and INCH.
            profileScreen.unitSystem = unitSystem == unitSystem2 ? WeightPickerFragment.WeightUnit.KG : WeightPickerFragment.WeightUnit.LBS;
            UnitSystem unitSystemFromDomain = (UnitSystem) this.profile.unitSystem;
            profileScreen.heightUnit = unitSystemFromDomain == unitSystem2 ? MeasureDialogFragment.DistanceUnit.CM : MeasureDialogFragment.DistanceUnit.INCH;
            // Fields missing from the profile are skipped, leaving their text and defaults as they
            // were.
            Float f = (Float) this.profile.height;
            if (f != null) {
                // Height is held in the metric system and converted to the profile's system before
                // formatting.
                float fConvertHeight = UnitConverter.convertHeight(f.floatValue(), unitSystem2, (UnitSystem) this.profile.unitSystem);
                TextView textView = viewBinding.height;
                UnitSystem unitSystem3 = (UnitSystem) this.profile.unitSystem;
                Resources resources = MathUtils.resourcesOf(viewBinding);
                Intrinsics.checkNotNullParameter(unitSystem3, "system");
                // Ordinal 0 takes the metric string and ordinal 1 the imperial one; any other
                // ordinal throws NoWhenBranchMatchedException.
                int iOrdinal = unitSystem3.ordinal();
                if (iOrdinal == 0) {
                    string = resources.getString(R.string.height_metric, NumberFormats.formatNumberSimple(fConvertHeight));
                    Intrinsics.checkNotNullExpressionValue(string, "{\n            val cm: St\u2026ght_metric, cm)\n        }");
                } else if (iOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    // Imperial height is shown as feet and remaining inches
                    int feet = (int) (fConvertHeight / 12);
                    // Example: 70 inches gives feet = 5 and inches = 70 - 60 = 10. Fractions are
                    // truncated, so 69.9 shows as 5 and 9.
                    int inches = (int) (fConvertHeight - (feet * 12));
                    Integer numValueOf = Integer.valueOf(feet);
                    Integer numValueOf2 = Integer.valueOf(inches);
                    string = resources.getString(R.string.height_imperial, numValueOf, numValueOf2);
                    Intrinsics.checkNotNullExpressionValue(string, "{\n            val pair: \u2026, feet, inches)\n        }");
                }
                textView.setText(string);
            }
            Float f2 = (Float) this.profile.weight;
            if (f2 != null) {
                float fConvertWeight = UnitConverter.convertWeight(f2.floatValue(), unitSystem2, (UnitSystem) this.profile.unitSystem);
                // The picker default keeps the metric value, not the converted one shown in the
                // field.
                this.fragment.defaultWeight = f2.floatValue();
                TextView textView2 = viewBinding.weight;
                UnitSystem unitSystem4 = (UnitSystem) this.profile.unitSystem;
                Resources resources2 = MathUtils.resourcesOf(viewBinding);
                Intrinsics.checkNotNullParameter(unitSystem4, "system");
                String strFormatNumberSimple = NumberFormats.formatNumberSimple(fConvertWeight);
                int iOrdinal2 = unitSystem4.ordinal();
                if (iOrdinal2 == 0) {
                    String string2 = resources2.getString(R.string.weight_metric, strFormatNumberSimple);
                    Intrinsics.checkNotNullExpressionValue(string2, "res.getString(R.string.weight_metric, weight)");
                    string = string2;
                } else {
                    if (iOrdinal2 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    string = resources2.getString(R.string.weight_imperial, strFormatNumberSimple);
                    Intrinsics.checkNotNullExpressionValue(string, "res.getString(R.string.weight_imperial, weight)");
                }
                textView2.setText(string);
            }
            Float f3 = (Float) this.profile.weightGoal;
            if (f3 != null) {
                // Same conversion and formatting as the current weight, applied to the goal.
                float goalWeightDB = UnitConverter.convertWeight(f3.floatValue(), unitSystem2, (UnitSystem) this.profile.unitSystem);
                // Later used as the goal picker's start value.
                this.fragment.defaultWeightGoal = f3.floatValue();
                TextView textView3 = viewBinding.weightGoal;
                UnitSystem unitSystem5 = (UnitSystem) this.profile.unitSystem;
                Resources resources3 = MathUtils.resourcesOf(viewBinding);
                Intrinsics.checkNotNullParameter(unitSystem5, "system");
                String strFormatNumberSimple2 = NumberFormats.formatNumberSimple(goalWeightDB);
                int iOrdinal3 = unitSystem5.ordinal();
                if (iOrdinal3 == 0) {
                    string = resources3.getString(R.string.weight_metric, strFormatNumberSimple2);
                    Intrinsics.checkNotNullExpressionValue(string, "res.getString(R.string.weight_metric, weight)");
                } else {
                    if (iOrdinal3 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    string = resources3.getString(R.string.weight_imperial, strFormatNumberSimple2);
                    Intrinsics.checkNotNullExpressionValue(string, "res.getString(R.string.weight_imperial, weight)");
                }
                textView3.setText(string);
            }
            Integer num = (Integer) this.profile.age;
            if (num != null) {
                // Age needs no conversion and is shown as a plain number.
                this.fragment.defaultAge = num.intValue();
                viewBinding.birthday.setText(String.valueOf(this.fragment.defaultAge));
            }
            // Type 2 reaches ProfileClickListener's default branch, the current weight picker.
            viewBinding.weight.setOnClickListener(new ProfileClickListener(profileScreen, viewBinding, 2));
            ProfileData profileData = this.profile;
            // The goal picker is capped below the current weight only when the profile is valid
            // and has a weight; otherwise the cap is the fixed maximum.
            boolean hasCurrentWeight = profileData.valid && profileData.weight != null;
            // Listeners are replaced each time a profile is bound, so their captured limit follows
            // the latest data.
            viewBinding.weightGoal.setOnClickListener(new GoalWeightClickListener(profileScreen, viewBinding, hasCurrentWeight));
        }
        return Unit.INSTANCE;
    }

    public final ProfileScreen fragment;
}
