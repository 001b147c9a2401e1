/*
 * Inflates the loading layout into a LoadingBinding whose root is a FloatingRootSizedView.
 * LoadingFragment hands INSTANCE to its base presenter as the binding factory, which calls it with
 * an inflater, a parent and an attach flag.
 */
package app.loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.viewbinding.LoadingBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.core.widget.FloatingRootSizedView;

public final class LoadingBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final LoadingBindingInflater INSTANCE = new LoadingBindingInflater();

    public LoadingBindingInflater() {
        super(3, LoadingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lverv/health/fitness/workout/weight/loss/databinding/LoadingBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToRoot false and adding the view by hand when the flag is set makes
        // inflate return the layout root rather than the parent.
        View inflate = layoutInflater.inflate(verv.health.fitness.workout.weight.loss.R.layout.loading, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        if (inflate != null) {
            return new LoadingBinding((FloatingRootSizedView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
