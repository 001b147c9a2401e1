/*
 * Click handler for the profile fields, where type selects which picker opens: 0 the age picker, 1
 * the height measure dialog, any other value the current weight picker. Each branch first reports
 * the field through onGenderSelected, logged as ONB_PROFILE_CLICKED. It then builds the picker
 * with a changed lambda and a cancel lambda bound to the screen, and shows it through the screen's
 * showDialog. Start values come from the screen's default fields, which ProfileBindingLambda fills
 * when a profile is bound.
 */
package onboarding.profile;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.picker.MeasureDialogFragment;
import app.picker.NumberPickerDialogFragment;
import util.MathUtils;
import verv.health.fitness.workout.weight.loss.R;

public final class ProfileClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileScreen fragment;
    public final ProfileBinding binding;

    public ProfileClickListener(ProfileScreen fragment, ProfileBinding profileBinding, int type) {
        this.type = type;
        this.fragment = fragment;
        this.binding = profileBinding;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 or 1 falls to the weight branch, so type 2 is the weight field.
        switch (this.type) {
            case 0:
                ProfileScreen fragment = this.fragment;
                ProfileBinding viewBinding = this.binding;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                fragment.listener.onGenderSelected(ProfileField.BIRTHDAY);
                BirthdayChangedLambda birthdayChanged = new BirthdayChangedLambda(fragment);
                BirthdayCancelLambda birthdayCancel = new BirthdayCancelLambda(fragment);
                String str = NumberPickerDialogFragment.INITIAL_VALUE_KEY;
                int age = fragment.defaultAge;
                String string = MathUtils.resourcesOf(viewBinding).getString(R.string.onboarding_profile_how_old);
                // The callback takes the cancel lambda first and the changed lambda second.
                AgePickerCallback callback = new AgePickerCallback(birthdayCancel, birthdayChanged);
                NumberPickerDialogFragment numberPickerDialogFragment = new NumberPickerDialogFragment(callback);
                Bundle bundle = new Bundle();
                // Arguments travel in the fragment's argument Bundle. Ages are limited to 16
                // through 100 and start at defaultAge.
                bundle.putInt(NumberPickerDialogFragment.INITIAL_VALUE_KEY, age);
                bundle.putInt(NumberPickerDialogFragment.MIN_VALUE_KEY, 16);
                bundle.putInt(NumberPickerDialogFragment.MAX_VALUE_KEY, 100);
                bundle.putString(NumberPickerDialogFragment.TITLE_KEY, string);
                numberPickerDialogFragment.setArguments(bundle);
                fragment.showDialog(numberPickerDialogFragment);
                return;
            case 1:
                ProfileScreen fragment4 = this.fragment;
                ProfileBinding viewBinding2 = this.binding;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Intrinsics.checkNotNullParameter(viewBinding2, "$viewBinding");
                fragment4.listener.onGenderSelected(ProfileField.HEIGHT);
                HeightChangedLambda heightChanged = new HeightChangedLambda(fragment4);
                HeightCancelLambda heightCancel = new HeightCancelLambda(fragment4);
                String str2 = MeasureDialogFragment.INITIAL_VALUE_KEY;
                float height = fragment4.defaultHeight;
                String string2 = MathUtils.resourcesOf(viewBinding2).getString(R.string.verv_pass_height);
                MeasureDialogFragment.DistanceUnit system = fragment4.heightUnit;
                HeightPickerCallback heightChangedCallback = new HeightPickerCallback(heightChanged, fragment4, heightCancel);
                // The height unit must be set before the dialog opens; a null heightUnit throws
                // here.
                Intrinsics.checkNotNullParameter(system, "system");
                MeasureDialogFragment measureDialogFragment = new MeasureDialogFragment(heightChangedCallback);
                Bundle bundle2 = new Bundle();
                bundle2.putFloat(MeasureDialogFragment.INITIAL_VALUE_KEY, height);
                // Range is 120 to 220, passed as ints although the start value is a float.
                bundle2.putInt(MeasureDialogFragment.MIN_VALUE_KEY, 120);
                bundle2.putInt(MeasureDialogFragment.MAX_VALUE_KEY, 220);
                // The unitCode of the screen's heightUnit tells the dialog which unit to use.
                // heightUnit is CM or INCH depending on the profile's system.
                bundle2.putInt(MeasureDialogFragment.SYSTEM_KEY, system.unitCode);
                bundle2.putString(MeasureDialogFragment.TITLE_KEY, string2);
                measureDialogFragment.setArguments(bundle2);
                fragment4.showDialog(measureDialogFragment);
                return;
            default:
                ProfileScreen fragment7 = this.fragment;
                ProfileBinding viewBinding3 = this.binding;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                Intrinsics.checkNotNullParameter(viewBinding3, "$viewBinding");
                fragment7.listener.onGenderSelected(ProfileField.WEIGHT);
                // Current weight ranges from 21 to 299 with defaultWeight as the start. The weight
                // lambdas are passed to ProfileScreen.showNumberPicker along with the title
                // resource.
                ProfileScreen.showNumberPicker(fragment7, viewBinding3, R.string.onboarding_profile_current_weight, fragment7.defaultWeight, 21.0f, 299.0f, new WeightChangedLambda(fragment7), new WeightCancelLambda(fragment7));
                return;
        }
    }
}
