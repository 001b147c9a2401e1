/*
 * Refreshes a sections screen by running three lookups concurrently. The view then shows the
 * cached description, else its section, else an empty state, and afterwards the built section
 * list. The presenter's flags are updated last.
 */
package app.music.catalog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.mvp.SuspendBlock
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig

class SectionedCatalogUpdate(private val owner: SectionsPresenter, completion: Any?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        // This cast throws ClassCastException if the stored value is not a ContentContract.
        val cached = owner.repository.mealModels.get() as ContentContract
        val sounds = scope.async { owner.tracker.getWarmUps() }
        val portrait = scope.async { owner.contentSource.getPurchaseUserPortrait() }
        val freeConfig = scope.async { owner.tracker.getFreeContentConfig() }
        val soundMap = sounds.await()
        val userPortrait = portrait.await()
        val config: FreeContentConfig? = freeConfig.await()

        val searchItem = cached.getDescription()
        val pinnedCategory = cached.getSection()
        val v = owner.view
        when {
            searchItem != null -> v.showItem(searchItem)
            pinnedCategory != null -> v.openSection(pinnedCategory)
            else -> v.showEmpty()
        }

        val sections = owner.loaderFactory.build(
            list = owner.sections,
            softKeys = soundMap,
            appUserPortrait = userPortrait,
            welcomeState = config,
        )
        v.showState(sections)
        // True only when the view was sent to an item or a section; for example, a null
        // description with a non-null section still sets it.
        owner.backPressPending = searchItem != null || pinnedCategory != null
        owner.needsLoad = false
    }
}
