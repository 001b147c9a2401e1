/*
 * Assembles the finish-alert event model from the stored base event model, the loaded feedback
 * stage, the pressed dialog button and the navigation action fixed at construction. buildModel
 * suspends and returns null when the repository has no base model, so callers skip the event.
 */
package app.analytics.dialogfinish

import analytics2.EventModelRepository
import dialog.DialogAction
import events.EventFormatter
import feedback.FeedbackPresenter
import app.practice.StageVisibility as FeedbackResult
import app.practice.NavigationAction

class DialogFinishEventModelBuilder(
  private val eventModelRepository: EventModelRepository,
  private val resultSource: FeedbackPresenter.FeedbackLoader,
  private val finishReason: NavigationAction
) : EventFormatter() {

  suspend fun buildModel(action: DialogAction): FinishEventModel? {
    val baseModel = eventModelRepository.eventModel() ?: return null
    val feedback: FeedbackResult? = resultSource.load()
    // Completeness falls back to 0 when no feedback is available.
    val completeness = feedback?.stage ?: 0
    // Content and entity types go through EventFormatter helpers, and the two enums are mapped to
    // short fixed strings below.
    return FinishEventModel(
        contentId = baseModel.id,
        contentName = baseModel.codeName,
        contentType = baseModel.contentType.formatContentType(),
        activityType = baseModel.entityType.formatEntityType(),
        completeness = completeness,
        workoutNumber = baseModel.workoutIndex,
        finishResult = action.formatAction(),
        finishReason = finishReason.formatAction()
    )
  }

  /**
   * Exhaustive when expression: POSITIVE is reported as "yes" and NEUTRAL as "na", so a new
   * DialogAction value must be added here to compile.
   */
  private fun DialogAction.formatAction() = when (this) {
    DialogAction.POSITIVE -> "yes"
    DialogAction.NEGATIVE -> "no"
    DialogAction.NEUTRAL -> "na"
  }

  /**
   * BACK is reported as "back_button".
   */
  private fun NavigationAction.formatAction() = when (this) {
    NavigationAction.FINISH -> "finish"
    NavigationAction.BACK -> "back_button"
  }
}
