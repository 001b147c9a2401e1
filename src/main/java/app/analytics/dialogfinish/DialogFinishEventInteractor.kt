package app.analytics.dialogfinish

import analytics2.AnalyticsLogger
import dialog.ActionHandler
import dialog.DialogAction
import app.mvp.BaseInteractor
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import tracking.AnalyticsChannel

class DialogFinishEventInteractor(
  private val modelBuilder: DialogFinishEventModelBuilder
) : BaseInteractor(), ActionHandler {
  override fun handleAction(action: DialogAction) {
    // Logging runs in the interactor's scope, so handleAction returns before the event is built or
    // sent.
    scope.launch(NonCancellable) {
      // Skips logging entirely when the repository has no base model, so no partial event is sent.
      val eventModel = modelBuilder.buildModel(action) ?: return@launch
      AnalyticsLogger.logEvent(
          "FINISH_ALERT",
          AnalyticsChannel.DEFAULT,
          Pair("finish_reason",  eventModel.finishReason),
          Pair("finish_result",  eventModel.finishResult),
          Pair("content_id",     eventModel.contentId),
          Pair("workout_number", eventModel.workoutNumber),
          Pair("content_name",   eventModel.contentName),
          Pair("completeness",   eventModel.completeness.toString()),
          Pair("content_type",   eventModel.contentType),
          Pair("activity_type",  eventModel.activityType)
      )
    }
  }
}
