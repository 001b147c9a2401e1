/*
 * Presenter for the zones step view. It passes the shared binding factory to its base class and
 * keeps a LoadingPresenter as its callbacks. Once the view exists, it wires the body-image zone
 * view and the switcher to listeners that report back through those callbacks. The recycler's
 * adapter listener is wired separately, when ZonesStateUpdater first builds the list.
 */
package app.zones;

import app.loading.LoadingPresenter;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding2.ListFragment;

import viewbinding.ZoneStepViewBinding;

public final class ZonesPresenter extends BasePresenter {
    public final ZonesListener callbacks;

    public interface ZonesListener extends ListFragment.ListCallbacks {
        void onSwitcherChanged(boolean z);
    }

    public ZonesPresenter(LoadingPresenter loadingPresenter, AppViewAccessor appViewAccessor) {
        super(appViewAccessor, ZoneStepBindingFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
        // Every listener in this package reaches the loading presenter only through this field.
        this.callbacks = loadingPresenter;
    }

    @Override
    public final void onViewCreated(androidx.viewbinding.ViewBinding binding) {
        ZoneStepViewBinding viewBinding = (ZoneStepViewBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        // The listeners are attached here, once per created view, so events raised before
        // onViewCreated have nowhere to go.
        viewBinding.problemZone.setListener(new ProblemZoneListener(this));
        viewBinding.switcher.setListener(new ZoneSwitcherListener(this));
    }
}
