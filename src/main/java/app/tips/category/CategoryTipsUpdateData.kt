/*
 * Refreshes a tip list as a coroutine body: it fetches the content for the interactor's content
 * id, wraps each tip in a UI model and pushes the list, then starts or stops tips depending on
 * whether a tip is selected.
 */
package app.tips.category

import app.state.CompletedSequence
import app.content.free.AvailabilityState
import app.content.free.ContentItem
import app.content.free.ContentTag
import app.content.free.EventDescription

class LoadTipsTask(private val interactor: TipsViewModel, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateData()

    suspend fun updateData() {
        val selection = interactor.repository.exerciseModels.get() as TipSelection
        val items = interactor.preferences.fetchContent(interactor.contentId)
        // Each model's event description carries the tip's position in the list as its index, so
        // the third tip gets 2.
        val tipModels = items.mapIndexed { index, tip -> TipUiModel(tip.id, tip.value.name, tip.value.image, ContentItem(TipItem(tip), AvailabilityState.NORMAL, listOf(
                ContentTag.NONE), EventDescription(tip.value.passportIdentifier, tip.value.analyticsName, index, 1))) }
        interactor.controller.refreshTips(CompletedSequence(2, tipModels))

        val selectedTip = selection.getSelectedTip()
        selectedTip?.let {
            interactor.controller.startTips(it, interactor.eventSource)
        } ?: interactor.controller.stopTips()
        interactor.backPressPending = selectedTip != null
    }
}
