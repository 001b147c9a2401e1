/*
 * Loading interactor for the zones step. It keeps the listener, repository and string holder it
 * was built with, and starts its work through the base class's load when started. The listener is
 * a LoadingPresenter, which must therefore implement ZonesLoadedListener.
 */
package app.zones;

import app.loading.BaseLoadingInteractor;
import app.loading.LoadingPresenter;

import options.CooldownOption;

import app.onboarding4.UserRepository;

public final class ZonesLoader extends BaseLoadingInteractor {
    public final ZonesLoadedListener listener;
    public final UserRepository repository;
    public final ZoneStateHolder viewModel;

    public interface ZonesLoadedListener {
        void onZonesLoaded(CooldownOption cooldownOption);
    }

    public ZonesLoader(LoadingPresenter loadingPresenter, UserRepository userRepository, ZoneStateHolder zoneStateHolder) {
        this.listener = loadingPresenter;
        this.repository = userRepository;
        this.viewModel = zoneStateHolder;
    }

    @Override
    public final void onStart() {
        // The continuation is built around this loader and given null as its second argument.
        load(new UpdateDataContinuation(this, null));
    }
}
