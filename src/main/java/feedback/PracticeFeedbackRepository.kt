/*
 * Builds the feedback form for one piece of content and turns the user's answers into a
 * UserRecord. build chooses the question text by practice type and the placeholder by the feedback
 * flag. submit first asks the loader for a remote setting and then fills a new record from the
 * constructor values and the submitted answers.
 */
package feedback

import app.content.ContentStringResolver
import app.content.free.ContentType
import app.model.UserRecord
import verv.health.fitness.workout.weight.loss.R

class PracticeFeedbackModelRepository(private val contentId: String,
                                 private val rating: Int?,
                                 val practice: ContentType,
                                 private val resources: ContentStringResolver,
                                 private val apiProvider: FeedbackPresenter.FeedbackLoader) : FeedbackModelBuilder {

    /**
     * A null feedback gives a null placeholder, true gives the like placeholder and false gives
     * the general one.
     */
    override fun build(responseKey: String?, feedback: Boolean?): FeedbackModel =
            FeedbackModel(
                    when (practice) {
                        // Only YOGA and MEDITATION have their own questions, and every other type
                        // falls through to the generic one.
                        ContentType.YOGA -> resources.getString(R.string.workout_feedback_question_yoga)
                        ContentType.MEDITATION -> resources.getString(R.string.workout_feedback_question_meditation)
                        else -> resources.getString(R.string.workout_feedback_question)
                    },
                    feedback, feedback?.let { enabled ->
                        when (enabled) {
                            true -> resources.getString(R.string.workout_feedback_like_placeholder)
                            false -> resources.getString(R.string.workout_feedback_placeholder)
                        }
                    },
                    responseKey
            )

    /**
     * A null load result and a null enabled value both count as false.
     */
    override suspend fun submit(flagged: Boolean?, note: String?, forceGetRemoteRecord: Boolean) =
            (apiProvider.load()?.enabled == true).let { enabled ->
                UserRecord().apply {
                    // The rating is joined to the id with no separator, so contentId "abc" and
                    // rating 4 give "abc4", and a null rating leaves just "abc".
                    name = "${contentId}${rating ?: ""}"
                    this.flagged = flagged
                    this.note = note
                    hidden = forceGetRemoteRecord
                    deleted = enabled
                }
            }
}
