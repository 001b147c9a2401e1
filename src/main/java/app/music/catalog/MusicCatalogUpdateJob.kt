/*
 * Starts three loads in parallel in the given scope: warm-up sounds, the purchase portrait and the
 * free-content config. It reports the cached content's description to the listener, or closes when
 * there is none. It then maps everything into catalog items and updates the interactor's flags.
 */
package app.music.catalog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.mvp.SuspendBlock

class MusicCatalogUpdateJob(private val interactor: ContentPresenter, completion: Any?) : SuspendBlock() {

    override suspend fun run(scope: CoroutineScope) {
        // sounds, portrait and free-content config are loaded in parallel
        val soundsDeferred = scope.async { interactor.soundProvider.getWarmUps() }
        val purchaseDeferred = scope.async { interactor.eventSource.getPurchaseUserPortrait() }
        val configDeferred = scope.async { interactor.soundProvider.getFreeContentConfig() }

        // The cache is read while the three loads run. The cast throws a ClassCastException if the
        // cached value is not a ContentItemView.
        var content = interactor.cache.scheduleModels.get() as ContentItemView
        val sounds = soundsDeferred.await()
        val purchase = purchaseDeferred.await()
        val config = configDeferred.await()

        val record = content.getContentDescription()
        if (record != null) {
            interactor.listener.onContentSelected(record)
        } else {
            interactor.listener.onClose()
        }
        val items = interactor.mapper.map(
            section = interactor.section,
            warmUps = sounds,
            purchase = purchase,
            config = config,
        )
        interactor.listener.onContentLoaded(items)
        interactor.run {
            // backPressPending follows whether a description was found, and firstLoad is cleared
            // only after the items were delivered.
            backPressPending = record != null
            firstLoad = false
        }
    }
}
