package fenmetia;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import databinding.FloatingLayoutBinding;
import nc.j_2;

/**
 * Presenter for the floating layout, inflated through the shared inflater instance.
 */
public final class FloatingViewBinder extends BasePresenter<FloatingLayoutBinding> {
    public FloatingViewBinder(AppViewAccessor viewAccessor) {
        super(viewAccessor, FloatingLayoutInflater.INSTANCE);
        j_2.f(viewAccessor, "viewAccessor");
    }
}
