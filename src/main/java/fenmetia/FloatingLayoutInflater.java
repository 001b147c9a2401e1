/*
 * Acts as a singleton three-argument function that inflates the floating layout and wraps its root
 * in a FloatingLayoutBinding. FloatingViewBinder gives it to BasePresenter as the binding factory.
 * The arguments are a LayoutInflater, a parent ViewGroup and an attach flag. The view is inflated
 * without attaching, and the parent adds it only when the flag is true.
 */
package fenmetia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.FloatingLayoutBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import verv.health.fitness.workout.weight.loss.core.widget.FloatingRootSizedView;

public final class FloatingLayoutInflater extends FunctionReferenceImpl implements Function3 {
    public static final FloatingLayoutInflater INSTANCE = new FloatingLayoutInflater();

    public FloatingLayoutInflater() {
        super(3, FloatingLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lverv/health/fitness/workout/weight/loss/databinding/FloatingLayoutBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p02 = (LayoutInflater) p0;
        ViewGroup p12 = (ViewGroup) p1;
        boolean booleanValue = (Boolean) p2;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // Passing the parent with attachToRoot set to false lets the layout pick up the parent's
        // layout parameters. Whether to attach is decided separately by the flag.
        View inflate = p02.inflate(verv.health.fitness.workout.weight.loss.R.layout.floating_layout, p12, false);
        if (booleanValue) {
            // When the flag is true, the parent must be non-null, or this throws.
            p12.addView(inflate);
        }
        if (inflate != null) {
            // The layout root must be a FloatingRootSizedView, or the cast throws
            // ClassCastException.
            return new FloatingLayoutBinding((FloatingRootSizedView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
