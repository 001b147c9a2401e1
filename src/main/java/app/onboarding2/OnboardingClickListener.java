/*
 * A click listener that forwards a click to its OnboardingFragment's OnboardingListener, choosing
 * back or next by its action number.
 */
package app.onboarding2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingClickListener implements View.OnClickListener {
    // 0 handles the up button, any other value the next button
    public final int action;
    public final OnboardingFragment onboardingFragment;

    public OnboardingClickListener(OnboardingFragment onboardingFragment, int i) {
        this.action = i;
        this.onboardingFragment = onboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects back; 1, as set in OnboardingFragment.onBind, and any other number, such
        // as 5, go to next.
        switch (action) {
            case 0: {
                OnboardingFragment onboardingFragment = this.onboardingFragment;
                // A null fragment makes this check throw before the listener is reached.
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                onboardingFragment.listener.onBackClicked();
                return;
            }
            default: {
                OnboardingFragment onboardingFragment = this.onboardingFragment;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                onboardingFragment.listener.onNextClicked();
                return;
            }
        }
    }
}
