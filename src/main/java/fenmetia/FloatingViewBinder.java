/*
 * Presents the floating layout binding. It passes the view accessor and the FloatingLayoutInflater
 * singleton to BasePresenter, which uses them to build its views.
 */
package fenmetia;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import databinding.FloatingLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FloatingViewBinder extends BasePresenter<FloatingLayoutBinding> {
    public FloatingViewBinder(AppViewAccessor viewAccessor) {
        super(viewAccessor, FloatingLayoutInflater.INSTANCE);
        // The null check runs only after super has already received the accessor.
        Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
    }
}
