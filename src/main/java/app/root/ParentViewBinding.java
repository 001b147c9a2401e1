/*
 * Provides a ViewBinding whose root is an existing parent ViewGroup; nothing is inflated.
 */
package app.root;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ParentViewBinding implements ViewBinding {
    public final ViewGroup parent;

    public ParentViewBinding(ViewGroup viewGroup) {
        this.parent = viewGroup;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        ViewGroup viewGroup = this.parent;
        // The parent is checked for null on access, since the constructor does not check it.
        Intrinsics.checkNotNullParameter(viewGroup, "$parent");
        return viewGroup;
    }
}
