/*
 * Builds a ContentItem for an event by merging the current event model, the UserRecord queried by
 * the event id and the stage from the loader; if any of the three is missing, the result is null.
 */
package content2

import analytics2.EventModelRepository
import feedback.FeedbackPresenter.FeedbackLoader
import app.model.UserRecord
import app.content.ContentIdQuery
import realm.RealmDataSource

class FeedbackEventModelRepository constructor(
    private val feedbackEventModel: EventModelRepository,
    private val database: RealmDataSource,
    private val mapper: FeedbackLoader
) {

    suspend fun feedbackEventModel(eventId: String): ContentItem? {
        // Returning here first means no database query or stage load happens when there is no
        // event model.
        val before = feedbackEventModel.eventModel() ?: return null
        val flags = database.query(UserRecord::class.java, ContentIdQuery(eventId) as io.realm.RealmQuery<UserRecord>.() -> UserRecord?)
        val stage = mapper.load()
        return if (flags != null && stage != null) {
            ContentItem(
                before.id,
                before.codeName,
                before.contentType,
                before.entityType,
                stage.stage,
                before.workoutIndex,
                flags.hidden,
                flags.flagged,
                flags.note
            )
        }
        else {
            null
        }
    }

}
