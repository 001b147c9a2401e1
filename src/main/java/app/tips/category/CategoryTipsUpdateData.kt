package app.tips.category

import app.common.CompletedSequence
import app.content.free.AvailabilityState
import app.content.free.ContentItem
import app.content.free.ContentTag
import app.content.free.EventDescription

class CategoryTipsUpdateData(private val interactor: TipsViewModel) {
    suspend fun updateData() {
        val selection = interactor.repository.tipSelection.get()
        val items = interactor.preferences.fetchContent(interactor.contentId)
        // The index becomes the event position, so analytics follow list order.
        val tipModels = items.mapIndexed { index, tip -> TipUiModel(tip.id, tip.value.name, tip.value.image, ContentItem(TipItem(tip), AvailabilityState.NORMAL, setOf(
                ContentTag.NONE), EventDescription(tip.value.passportIdentifier, tip.value.analyticsName, index, 1))) }
        interactor.controller.refreshTips(CompletedSequence(2, tipModels))

        val selectedTip = selection.getSelectedTip()
        // With no selected tip the controller is stopped, and the flag below records false.
        selectedTip?.let {
            interactor.controller.startTips(it, interactor.eventSource)
        } ?: interactor.controller.stopTips()
        interactor.hasSelectedTip = selectedTip != null
    }
}
