package app.analytics.dialogfinish

/**
 * What the FINISH_ALERT event reports: the content, how far the practice got, the button pressed
 * and what opened the dialog.
 */
data class FinishEventModel(
    val contentId: String,
    val contentName: String,
    val contentType: String,
    val activityType: String,
    val completeness: Int,
    val workoutNumber: String,
    val finishResult: String,
    val finishReason: String
)
