/*
 * Provides a stateless factory with the inflater, parent and attach-flag shape of a binding
 * inflater. It ignores the inflater and the flag and wraps the parent in a ParentViewBinding.
 */
package app.root;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewFactory extends Lambda<ViewBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> {
    /**
     * Shared instance; RootView passes it to its base class.
     */
    public static final ParentViewFactory INSTANCE = new ParentViewFactory();

    public ParentViewFactory() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final ViewBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        // The flag is unboxed only, so a null Boolean fails here.
        bool.booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        return new ParentViewBinding(viewGroup2);
    }
}
