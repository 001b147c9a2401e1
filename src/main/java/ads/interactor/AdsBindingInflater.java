/*
 * Wraps AdsBinding.inflate as a three-argument Kotlin function object, so code that takes a
 * Function3 can build the ads layout binding. INSTANCE is the single shared copy handed to the
 * presenter's base class.
 */
package ads.interactor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.viewbinding.AdsBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AdsBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final AdsBindingInflater INSTANCE = new AdsBindingInflater();

    public AdsBindingInflater() {
        super(3, AdsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lverv/health/fitness/workout/weight/loss/databinding/AdsBinding;", 0);
    }

    @Override
    public AdsBinding invoke(Object layoutInflater, Object viewGroup, Object z) {
        // Arguments are cast in order (inflater, parent group, attach flag); any other types throw
        // ClassCastException.
        return AdsBinding.inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, (Boolean) z);
    }

}
