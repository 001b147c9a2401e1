/*
 * Inflates the onboarding layout and builds an OnboardingBinding from its root and five required
 * children. Each child is looked up in turn, and the first one missing aborts with an exception
 * naming its resource.
 */
package app.onboarding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.music.catalog.ContentHelpersKt;
import viewbinding.OnboardingBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.SegmentedProgressBar;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class OnboardingBindingInflater extends Lambda implements Function3 {
    public static final OnboardingBindingInflater INSTANCE = new OnboardingBindingInflater();

    public OnboardingBindingInflater() {
        super(3);
    }

    @Override
    public final Object invoke(Object ob, Object viewGroup, Object ob2) {
        LayoutInflater layoutInflater = (LayoutInflater) ob;
        ViewGroup viewGroup2 = (ViewGroup) viewGroup;
        // The returned flag decides whether the view joins the parent; it is added by hand below
        // rather than through inflate, so the parent still supplies the layout params.
        boolean unboxChecked = ContentHelpersKt.unboxChecked((Boolean) ob2, layoutInflater, "i",
                viewGroup2, "p");
        View inflate = layoutInflater.inflate(R.layout.onboarding, viewGroup2, false);
        // Once attached, the view stays in the parent even if a later lookup fails and this method
        // throws.
        if (unboxChecked) {
            viewGroup2.addView(inflate);
        }
        // i always holds the ID being checked, so a failure names the first missing view; for
        // example, if btnUp is absent, i is R.id.btnUp when the exception is built.
        int i = R.id.btnOnboardingNext;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btnOnboardingNext);
        if (textView != null) {
            i = R.id.btnUp;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btnUp);
            if (imageView != null) {
                i = R.id.progressOnboarding;
                SegmentedProgressBar segmentedProgressBar =
                        (SegmentedProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.progressOnboarding);
                if (segmentedProgressBar != null) {
                    i = R.id.steps;
                    FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.steps);
                    if (frameLayout != null) {
                        i = R.id.touchInterceptorView;
                        View findView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.touchInterceptorView);
                        if (findView != null) {
                            // The root must be an InsetsConstraintLayout, or the cast throws
                            // ClassCastException.
                            return new OnboardingBinding((InsetsConstraintLayout) inflate, textView, imageView, segmentedProgressBar, frameLayout, findView);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
