/*
 * Sets the next button's text from the string resource ID given at construction, for any
 * OnboardingBinding it is applied to; a null binding throws before any text changes.
 */
package app.onboarding2;

import viewbinding.OnboardingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StepTitleBinder extends Lambda implements Function1 {
    public final int titleRes;

    public StepTitleBinder(int i) {
        super(1);
        this.titleRes = i;
    }

    @Override
    public final Object invoke(Object ob) {
        OnboardingBinding onboardingBinding = (OnboardingBinding) ob;
        Intrinsics.checkNotNullParameter(onboardingBinding, "it");
        onboardingBinding.btnOnboardingNext.setText(this.titleRes);

        return Unit.INSTANCE;
    }
}
