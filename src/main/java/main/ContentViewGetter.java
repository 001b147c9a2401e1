/*
 * Supplies the fragment's content frame on demand, reading it from the current view binding each
 * time it is invoked.
 */
package main;

import android.widget.FrameLayout;

import app.viewbinding.MainBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentViewGetter extends Lambda implements Function0 {
    public final MainFragment fragment;

    public ContentViewGetter(MainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MainBinding unsafeBinding = (MainBinding) this.fragment.viewBinding;
        // Throws a NullPointerException if invoked while the fragment has no binding, so callers
        // may ask for the root group only while the view is bound.
        Intrinsics.checkNotNull(unsafeBinding);
        FrameLayout frameLayout = unsafeBinding.layoutContent;
        return frameLayout;
    }
}
