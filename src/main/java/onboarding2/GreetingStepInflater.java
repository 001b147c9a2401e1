/*
 * Builds the greeting step binding from an inflater, a parent and an attach flag. It inflates the
 * layout, adds it to the parent only when the flag is true, and checks that four child views
 * exist. It returns a binding holding the root and the title text view, and a missing view instead
 * raises an error that names it.
 */
package onboarding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.music.catalog.ContentHelpersKt;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import viewbinding.GreetingStepBinding;

public final class GreetingStepInflater extends Lambda implements Function3 {
    public static final GreetingStepInflater INSTANCE = new GreetingStepInflater();

    public GreetingStepInflater() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater i = (LayoutInflater) p1;
        ViewGroup p = (ViewGroup) p2;
        boolean attachToParent = ContentHelpersKt.unboxChecked((Boolean) p3, i, "i", p, "p");
        // Inflating with attachToRoot false lets the parent supply layout params, while the flag
        // below alone decides whether the view is added.
        View rootView = i.inflate(verv.health.fitness.workout.weight.loss.R.layout.step_greeting, p, false);
        if (attachToParent) {
            p.addView(rootView);
        }
        // the id of the last looked-up view is reported when it is missing
        int viewId = verv.health.fitness.workout.weight.loss.R.id.balloon;
        // Each successful lookup advances viewId before the next one, so on failure viewId names
        // the first missing view. Example: if balloon and subtitle are found but title is missing,
        // viewId stays at title.
        ImageView it = (ImageView) ViewBindings.findChildViewById(rootView, verv.health.fitness.workout.weight.loss.R.id.balloon);
        if (it != null) {
            viewId = verv.health.fitness.workout.weight.loss.R.id.subtitle;
            TextView it2 = (TextView) ViewBindings.findChildViewById(rootView, verv.health.fitness.workout.weight.loss.R.id.subtitle);
            if (it2 != null) {
                viewId = verv.health.fitness.workout.weight.loss.R.id.title;
                TextView it3 = (TextView) ViewBindings.findChildViewById(rootView, verv.health.fitness.workout.weight.loss.R.id.title);
                if (it3 != null) {
                    viewId = verv.health.fitness.workout.weight.loss.R.id.touchInterceptorView;
                    // touchInterceptorView is only checked for presence; balloon and subtitle are
                    // likewise checked but not kept in the binding.
                    if (ViewBindings.findChildViewById(rootView, verv.health.fitness.workout.weight.loss.R.id.touchInterceptorView) != null) {
                        // The cast requires the layout's root to be a ConstraintLayout.
                        return new GreetingStepBinding((ConstraintLayout) rootView, it3);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
