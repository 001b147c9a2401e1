/*
 * Applies one onboarding state to the OnboardingBinding. A LoadingState only shows the touch
 * interceptor; a ProgressStep hides it, picks one of three layouts for its step through
 * StepSwitchMap that set the progress bar, the up and next buttons and the window's full-screen
 * flag, then sets the next button's look and clickability from its enabled flag. Any other state
 * changes nothing.
 */
package app.onboarding2;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import viewbinding.OnboardingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import onboarding3.OnboardingState;

import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.SegmentedProgressBar;

public final class OnboardingViewBinder extends Lambda implements Function1 {
    public final a1.a_2 state;
    public final OnboardingFragment owner;

    public OnboardingViewBinder(a1.a_2 state,
            OnboardingFragment onboardingFragment) {
        super(1);
        this.state = state;
        this.owner = onboardingFragment;
    }

    @Override
    public final Object invoke(Object ob) {
        OnboardingBinding onboardingBinding = (OnboardingBinding) ob;
        Intrinsics.checkNotNullParameter(onboardingBinding,
                "viewBinding");
        View view = onboardingBinding.btnOnboardingNext;
        Intrinsics.checkNotNullExpressionValue(view, "viewBinding.btnOnboardingNext");
        ImageView imageView = onboardingBinding.btnUp;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.btnUp");
        SegmentedProgressBar segmentedProgressBar =
                onboardingBinding.progressOnboarding;
        Intrinsics.checkNotNullExpressionValue(segmentedProgressBar,
                "viewBinding.progressOnboarding");
        int i;
        if (this.state instanceof LoadingState) {
            onboardingBinding.touchInterceptorView.setVisibility(0);
        } else if (this.state instanceof ProgressStep) {
            View view2 = onboardingBinding.touchInterceptorView;
            view2.setVisibility(8);
            OnboardingState.OnboardingStep onboardingStep =
                    ((ProgressStep) this.state).stepType;
            // A null step maps to -1, which takes the default layout below.
            if (onboardingStep == null) {
                i = -1;
            } else {
                i = StepSwitchMap.codes[onboardingStep.ordinal()];
            }
            // Codes 2 and 3 (ordinals 20 and 19) hide all three controls and turn full screen on;
            // code 1 (ordinal 0) hides the progress bar and up button but keeps next; every other
            // code shows all three.
            if (!(i == 2 || i == 3)) {
                if (i == 1) {
                    segmentedProgressBar.setVisibility(8);
                    imageView.setVisibility(8);

                } else {
                    segmentedProgressBar.setVisibility(0);
                    // The first argument is always 1.0f; only the from and to values vary by step.
                    segmentedProgressBar.setProgress(1.0f,
                            ((ProgressStep) this.state).progressFrom,
                            ((ProgressStep) this.state).progressTo);
                    imageView.setVisibility(0);
                }
                view.setVisibility(0);
                Activity activity = this.owner.viewAccessor.getActivity();
                if (activity != null) {
                    // Both layouts that show the next button clear flag 1024, undoing a
                    // full-screen step shown earlier.
                    activity.getWindow().clearFlags(1024);
                }
            } else {
                segmentedProgressBar.setVisibility(8);
                imageView.setVisibility(8);
                view.setVisibility(8);
                Activity activity2 = this.owner.viewAccessor.getActivity();
                if (activity2 != null) {
                    activity2.getWindow().addFlags(1024);
                }
            }
            // Runs for every layout, even the one that hides the next button: enabled gives alpha
            // 1.0 and clicks, disabled gives alpha 0.3 and no clicks.
            boolean z = ((ProgressStep) this.state).enabled;
            view.setAlpha(z ? 1.0f : 0.3f);
            view.setClickable(z);
        }
        return Unit.INSTANCE;
    }

    // Maps step ordinals to the layout cases handled above
    public static final class StepSwitchMap {
        /**
         * Indexed by step ordinal: ordinal 0 holds 1, ordinal 20 holds 2, ordinal 19 holds 3, and
         * every other entry stays 0, which the binder treats as the default layout.
         */
        public static final int[] codes;

        static {
            int[] is = new int[OnboardingState.OnboardingStep.values().length];
            try {
                is[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[20] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[19] = 3;
            } catch (NoSuchFieldError e) {}
            codes = is;
        }
    }
}
