/*
 * Routes loading and zone events between the views and the interactor. A loading change is queued
 * as a LoadingVisibilityAction on the LoadingFragment presenter, and loaded zones are queued as a
 * ZonesStateUpdater on the ZonesPresenter. Item and switch changes become SetZoneByCode,
 * AddZoneByCode or SetZonesEnabled changes passed to the ZonesLoader interactor.
 */
package app.loading;

import app.state.CooldownOption;

import app.mvp.MvpRouter;

import app.zones.AddZoneByCode;
import app.zones.SetZoneByCode;
import app.zones.SetZonesEnabled;
import app.zones.ZonesViewModel;
import app.zones.ZonesLoader;
import app.zones.ZonesPresenter;
import app.zones.ZonesStateUpdater;

public final class LoadingPresenter extends MvpRouter implements LoadingStateObserver.LoadingListener, ZonesViewModel, ZonesPresenter.ZonesListener {
    /**
     * LoadingStateObserver calls this with a flag it has already filtered; the queued action shows
     * or hides the root view once the binding applies it.
     */
    @Override
    public void onLoadingChanged(boolean z) {
        ((LoadingFragment) getPresenter()).addBindingAction(null, new LoadingVisibilityAction(z));
    }

    @Override
    public void onZonesLoaded(CooldownOption cooldownOption) {
        ZonesPresenter presenter = (ZonesPresenter) getPresenter();
        presenter.addBindingAction(null, new ZonesStateUpdater(cooldownOption, presenter));
    }

    @Override
    public void onItemDeselected(int i) {
        ZonesLoader zonesLoader = (ZonesLoader) getInteractor();
        zonesLoader.change(new SetZoneByCode(i));
    }

    @Override
    public void onItemSelected(int i) {
        ZonesLoader zonesLoader = (ZonesLoader) getInteractor();
        zonesLoader.change(new AddZoneByCode(i));
    }

    @Override
    public void onSwitcherChanged(boolean z) {
        ZonesLoader zonesLoader = (ZonesLoader) getInteractor();
        zonesLoader.change(new SetZonesEnabled(z));
    }
}
