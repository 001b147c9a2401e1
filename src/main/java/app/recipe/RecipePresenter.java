/*
 * Coordinates the recipe screen. It takes model updates and completion from the interactor through
 * RecipeView and clicks from RecipeFragment through RecipeFragmentListener, and it sends analytics
 * through RecipeEventLogger and navigation through RecipeNavigationListener. Details reach the
 * view by queuing a RecipeContentBinder on the fragment, and the complete click only starts work
 * on the interactor.
 */
package app.recipe;

import kotlinx.coroutines.BuildersKt;

import app.mvp.MvpRouter;

import analytics2.HealthActionCompletedLogger;
import analytics2.HealthActionStartedLogger;
import analytics2.RecipeCookedHandler;
import analytics2.RecipeEventLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RecipePresenter extends MvpRouter<RecipeInteractor, RecipeFragment>
        implements RecipeInteractor.RecipeView, RecipeFragment.RecipeFragmentListener {
    public final RecipeNavigationListener listener;
    public final RecipeEventLogger eventLogger;

    public interface RecipeNavigationListener {
        void navigateBack();
    }

    public RecipePresenter(RecipeNavigationListener recipeNavigationListener, RecipeEventLogger recipeEventLogger) {
        super();
        Intrinsics.checkNotNullParameter(recipeNavigationListener, "listener");
        this.listener = recipeNavigationListener;
        this.eventLogger = recipeEventLogger;
    }

    @Override // app.recipe.RecipeInteractor.RecipeView
    public final void showDetails(RecipeModel recipeModel) {
        RecipeFragment presenter = getPresenter();
        // Each model gets a new binder that captures the fragment, so the binder can reach the
        // fragment's adapters.
        presenter.addBindingAction(null, new RecipeContentBinder(recipeModel, presenter));
    }

    @Override // app.recipe.RecipeFragment.RecipeFragmentListener
    public final void onCompleteClicked() {
        RecipeInteractor interactor = getInteractor();
        // The click does not change the view itself; what follows is decided by the work launched
        // on the interactor.
        interactor.launchAsync(new CompletedClickContinuation(interactor, null));
    }

    @Override // app.recipe.RecipeFragment.RecipeFragmentListener
    public final void onBackClicked() {
        RecipeEventLogger recipeEventLogger = this.eventLogger;
        // The log is launched as its own coroutine and not awaited, so navigation below happens at
        // once and may come before the log finishes.
        BuildersKt.launch(recipeEventLogger.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new HealthActionCompletedLogger(recipeEventLogger).invoke(c));
        this.listener.navigateBack();
    }

    @Override // app.recipe.RecipeInteractor.RecipeView
    public final void onCompleted() {
        RecipeEventLogger recipeEventLogger = this.eventLogger;
        // The cooked event is logged only when the logger has a tracker; the start and back events
        // are launched without this check.
        if (recipeEventLogger.getTracker() != null) {
            BuildersKt.launch(recipeEventLogger.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new RecipeCookedHandler(recipeEventLogger).invoke(c));
        }
    }

    @Override // app.recipe.RecipeInteractor.RecipeView
    public final void logStarted() {
        RecipeEventLogger recipeEventLogger = this.eventLogger;
        BuildersKt.launch(recipeEventLogger.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new HealthActionStartedLogger(recipeEventLogger).invoke(c));
    }

    @Override // app.recipe.RecipeInteractor.RecipeView
    public final void dismiss() {
        // Dismissal reuses the back path, so it also logs the completed-action event before
        // navigating back.
        onBackClicked();
    }
}
