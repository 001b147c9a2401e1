/*
 * Coordinator navigation callback: going back from a category's tips makes the presenter clear the
 * title and relaunch its update coroutine.
 */
package app.tips.categories;

import app.tips.category.TipsCoordinator;

public final class RetryListener implements TipsCoordinator.TipsNavigator {
    public final TipsCategoryController controller;

    public RetryListener(TipsCategoryController tipsCategoryController) {
        this.controller = tipsCategoryController;
    }

    @Override
    public final void onBack() {
        this.controller.getInteractor().refresh(true);
    }
}
