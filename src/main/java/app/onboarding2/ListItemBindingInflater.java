/*
 * A reusable three-argument factory, the one ListFragment hands to its base, that inflates a
 * ListFragmentBinding from an inflater, a parent view and an attach flag.
 */
package app.onboarding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import viewbinding.ListFragmentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemBindingInflater extends Lambda implements Function3 {
    public static final ListItemBindingInflater INSTANCE = new ListItemBindingInflater();

    public ListItemBindingInflater() {
        super(3);
    }

    @Override
    public final Object invoke(Object ob, Object parent, Object attach) {
        LayoutInflater layoutInflater = (LayoutInflater) ob;
        ViewGroup viewGroup = (ViewGroup) parent;
        // The flag is unboxed before the null checks, so a null flag fails first, with a
        // NullPointerException.
        boolean booleanValue = ((Boolean) attach).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "i");
        Intrinsics.checkNotNullParameter(viewGroup, "p");

        return ListFragmentBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
