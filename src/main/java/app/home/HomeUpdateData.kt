/*
 * Loads the home screen: four section sources are fetched concurrently on the caller's scope,
 * merged by the mapper and shown, then the interactor's flags are reset and it either opens the
 * current content or requests a retry.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun HomeInteractor.updateData(scope: CoroutineScope) {
    // The cast throws ClassCastException before any request starts if the model is not a
    // ContentView.
    val contentDescription = sectionLoader.profileModels.get() as ContentView

    // Load all home sections concurrently, then await them in order
    val programDeferred = scope.async { contentService.getRecommendedPrograms() }
    val singlesDeferred = scope.async { contentService.getRecommendedSingles() }
    val portraitDeferred = scope.async { errorHandler.getPurchaseUserPortrait() }
    val freeConfigDeferred = scope.async { contentService.getFreeContentConfig() }

    // If any call throws, its await rethrows and nothing is shown or reset.
    val programs = programDeferred.await()
    val singles = singlesDeferred.await()
    val portrait = portraitDeferred.await()
    val freeConfig = freeConfigDeferred.await()

    val sections = mapper.mapSections(
        contents = programs,
        oneOffs = singles,
        purchased = portrait,
        freeConfig = freeConfig
    )
    presenterView.showHomeSection(sections)

    backPressPending = contentDescription.getContentDescription() != null
    sectionLoaded = false

    // The branch uses this second read, not the value that set backPressPending.
    val currentContent = contentDescription.getContentDescription()
    if (currentContent != null) {
        presenterView.onContentOpened(currentContent)
    } else {
        presenterView.onRetryRequested()
    }
}

/** The home's load body as its presenters launch it: HomeUpdateData(home, null). */
internal class HomeUpdateData(
    private val home: HomePresenter,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the extension body above with the scope the caller supplies.
     */
    override suspend fun invoke(scope: CoroutineScope) = home.updateData(scope)
}
