/*
 * Supplies the steps FrameLayout of its fragment's current binding as a no-argument function,
 * reading the binding anew on each call.
 */
package app.onboarding2;

import android.widget.FrameLayout;

import viewbinding.OnboardingBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RootViewProvider extends Lambda implements Function0 {
    public final OnboardingFragment owner;

    public RootViewProvider(OnboardingFragment onboardingFragment) {
        super(0);
        this.owner = onboardingFragment;
    }

    @Override
    public final Object invoke() {
        OnboardingBinding binding = (OnboardingBinding) this.owner.viewBinding;
        // Throws a NullPointerException when the fragment has no binding.
        Intrinsics.checkNotNull(binding);
        FrameLayout frameLayout = binding.steps;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "unsafeBinding!!.steps");
        return frameLayout;
    }
}
