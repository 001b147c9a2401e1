/*
 * Runs four fetches concurrently in the caller's scope, then reports two card batches to the
 * analytics tracker: programs first, then singles. Both batches reuse the same portrait and
 * free-content-config results. Calling the instance as a suspend function goes straight to load.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class HomeShownLoader(
    private val outer: HomeInteractor,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        // All four async calls start before any await, so the fetches overlap, and the singles
        // fetch keeps running while the programs batch is reported.
        val programsDeferred = scope.async { outer.contentService.getRecommendedPrograms() }
        val singlesDeferred = scope.async { outer.contentService.getRecommendedSingles() }
        val portraitDeferred = scope.async { outer.errorHandler.getPurchaseUserPortrait() }
        val freeConfigDeferred = scope.async { outer.contentService.getFreeContentConfig() }
        var tracker = outer.analyticsTracker

        // Programs are provided first, then singles, both with the same portrait and free content config.
        tracker.trackCardsProvided(
            cards = tracker.buildCards(
                programs = programsDeferred.await(),
                singles = null,
                portrait = portraitDeferred.await(),
                freeConfig = freeConfigDeferred.await(),
            ),
        )
        // The tracker is read from outer again, so the singles batch goes to whatever tracker is
        // current after the first report.
        tracker = outer.analyticsTracker
        tracker.trackCardsProvided(
            cards = tracker.buildCards(
                programs = null,
                singles = singlesDeferred.await(),
                portrait = portraitDeferred.await(),
                freeConfig = freeConfigDeferred.await(),
            ),
        )
    }
}
