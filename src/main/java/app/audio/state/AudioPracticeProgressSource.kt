/*
 * Turns the stored listening record of the current meditation into a StageVisibility for the
 * feedback flow. load gets an id from the provider and finds the matching history entry in the
 * user-data Realm. It then follows the entry's content id to a featured single, the single's item
 * id to an entry in the stretches map, and the item's audio to a localized media resource. A
 * missing id or history entry yields StageVisibility(0, false), while a missing single or item
 * throws.
 */
package app.audio.state

import app.content.LogIdQuery
import app.content.VervContentRepository
import app.content.ContentService
import app.content.LocalizedText
import realm.RealmDataSource
import app.practice.StageVisibility
import verv.health.fitness.workout.weight.loss.repository.RealmConfig
import feedback.FeedbackPresenter.FeedbackLoader
import kotlin.math.roundToInt
import gait.model.GaitProgress as MeditationHistory
import gait.model.GaitLogDraft as MeditationHistoryEntity
import verv.health.fitness.workout.weight.loss.repository.model.generated.MediaResource
import verv.health.fitness.workout.weight.loss.repository.model.generated.MeditationItem
import verv.health.fitness.workout.weight.loss.repository.model.generated.MeditationSingle

class AudioPracticeProgressSource(
    private val meditationIdProvider: suspend () -> String?,
    contentRepo: VervContentRepository,
    private val localizer: LocalizedText
) : FeedbackLoader {
    private val contentService = contentRepo

    override suspend fun load(): StageVisibility {
        // A null id returns the empty result before any data source is built.
        val meditationId = meditationIdProvider() ?: return StageVisibility(0, false)
        // A new RealmDataSource over the user data config is created on every call.
        val dataSource = RealmDataSource { RealmConfig.userDataConfig }
        val history = dataSource.query(MeditationHistoryEntity::class.java, LogIdQuery(meditationId) as io.realm.RealmQuery<MeditationHistoryEntity>.() -> MeditationHistoryEntity?) as MeditationHistory?
            ?: return StageVisibility(0, false)
        // Unlike the earlier lookups, a failure here or for the item below throws instead of
        // returning the empty result.
        val single: MeditationSingle =
            contentService.getFeatured()[history.contentId]
                ?: throw Exception("Failed to find single with id=${history.contentId}")

        val itemId = single.value.itemId
        val item: MeditationItem = contentService.getStretches()[itemId]
            ?: throw Exception("Failed to find item with id=$itemId")

        val resource: MediaResource? = localizer.localize(item.value.audio)
        // A null resource or missing duration gives 0, which makes the first value 0 and avoids
        // dividing by zero.
        val audioDuration = resource?.duration ?: 0f
        // The first value is durationMillis / (audioDuration * 10), rounded, so 90000 with a
        // duration of 300 gives 90000 / 3000 = 30. The flag is true once durationMillis reaches
        // 300000, whatever the audio length.
        return StageVisibility(
            if (audioDuration > 0f) (history.durationMillis / (audioDuration * 10)).roundToInt() else 0,
            history.durationMillis.toInt() >= 5 * 60 * 1000
        )
    }
}
