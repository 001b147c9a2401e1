/*
 * Singleton three-argument Kotlin function that WebViewFragment hands to BasePresenter, so the
 * base class can create the screen's WebBinding from an inflater, a parent group and an attach
 * flag.
 */
package app.helpcenter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.viewbinding.WebBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function3 {

    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final LayoutInflater p0 = (LayoutInflater) obj;
        final ViewGroup p1 = (ViewGroup) obj2;
        final boolean attach = (Boolean) obj3;
        return WebBinding.inflate(p0, p1, attach);
    }
}
