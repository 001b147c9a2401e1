/*
 * A reusable three-argument factory that inflates a ListFragmentBinding from an inflater, a parent
 * view and an attach-to-parent flag.
 */
package app.onboarding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewbinding.ListFragmentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListBindingInflater extends Lambda implements Function3 {
    public static final ListBindingInflater INSTANCE = new ListBindingInflater();

    @Override
    public final Object invoke(Object ob, Object ob2, Object ob3) {
        LayoutInflater layoutInflater = (LayoutInflater) ob;
        ViewGroup viewGroup = (ViewGroup) ob2;
        // The flag is unboxed before the checks below, so a null flag throws here first; a null
        // inflater or parent throws from those checks.
        boolean booleanValue = ((Boolean) ob3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "i");
        Intrinsics.checkNotNullParameter(viewGroup, "p");

        return ListFragmentBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    public ListBindingInflater() {
        super(3);
    }
}
