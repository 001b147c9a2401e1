/*
 * Presenter for the loading view: it gives BasePresenter the view accessor and
 * LoadingBindingInflater, which builds the LoadingBinding that LoadingVisibilityAction later
 * updates.
 */
package app.loading;

import app.viewbinding.LoadingBinding;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;

public final class LoadingFragment extends BasePresenter<LoadingBinding> {
    public LoadingFragment(AppViewAccessor appViewAccessor) {
        super(appViewAccessor, LoadingBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
    }
}
