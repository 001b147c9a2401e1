/*
 * Adapts recipe back navigation to ContentCallbacks: navigateBack is forwarded to the delegate's
 * onRetry.
 */
package app.nutrition;

import app.recipe.RecipePresenter;
import app.ui.callbacks.ContentCallbacks;

public final class ActionStateBridge implements RecipePresenter.RecipeNavigationListener {
    public final ContentCallbacks delegate;

    public ActionStateBridge(ContentCallbacks contentCallbacks) {
        delegate = contentCallbacks;
    }

    @Override
    public final void navigateBack() {
        delegate.onRetry();
    }
}
