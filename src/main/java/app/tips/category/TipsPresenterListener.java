/*
 * Turns an up click in the open tip's TipPresenter into the view model's back handling, which
 * clears the selected tip and launches LoadTipsTask again.
 */
package app.tips.category;

import app.tip.interactor.TipPresenter;

public final class TipsPresenterListener implements TipPresenter.TipPresenterListener {
    public final TipsCoordinator coordinator;

    public TipsPresenterListener(TipsCoordinator tipsCoordinator) {
        this.coordinator = tipsCoordinator;
    }

    @Override
    public void onUpClicked() {
        coordinator.getInteractor().onBackPressedState(true);
    }
}
