package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.onboarding2.OnboardingBindingInflater;
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.SegmentedProgressBar;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/**
 * View binding of layout/onboarding: the onboarding host with its up button, progress bar, Next
 * button, the frame the steps go into and the view that blocks touches while a step loads;
 * app.onboarding2.OnboardingBindingInflater binds it.
 */
public final class OnboardingBinding implements ViewBinding {
    private final InsetsConstraintLayout rootView;
    public final TextView btnOnboardingNext;
    public final ImageView btnUp;
    public final SegmentedProgressBar progressOnboarding;
    public final FrameLayout steps;
    public final View touchInterceptorView;

    public OnboardingBinding(InsetsConstraintLayout rootView, TextView btnOnboardingNext, ImageView btnUp,
            SegmentedProgressBar progressOnboarding, FrameLayout steps, View touchInterceptorView) {
        this.rootView = rootView;
        this.btnOnboardingNext = btnOnboardingNext;
        this.btnUp = btnUp;
        this.progressOnboarding = progressOnboarding;
        this.steps = steps;
        this.touchInterceptorView = touchInterceptorView;
    }

    @Override
    public InsetsConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (OnboardingBinding) OnboardingBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
