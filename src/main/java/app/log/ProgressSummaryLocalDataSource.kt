/*
 * Keeps one progress summary per content category in Realm, as a DataSource of ProgressSummary.
 * Records carry the category as the string from toContentType, which clear matches when deleting.
 * loadData maps the stored record and its activity list back to domain objects, and storeData does
 * the reverse. No expiry is tracked, since readExpiryTime returns null.
 */
package app.log

import app.content.free.ContentType
import app.data.DataSource
import app.log.ProgressSummaryLocalDataSource.ContentTypes.toContentType
import io.realm.RealmList
import realm.RealmDataSource
import io.realm.RealmQuery
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class ProgressSummaryLocalDataSource(
    val category: ContentType,
    ) : DataSource<ProgressSummary>(null) {

    private val realmHelper  = RealmDataSource { RealmConfig.configuration }

    override suspend fun loadData(): ProgressSummary? {
        // Yields null when the query yields null; a stored activity with a null programId comes
        // back with an empty id.
        return  realmHelper.query(ProgressSummaryRecord::class.java, ContentTypeFilter(this) as RealmQuery<ProgressSummaryRecord>.() -> ProgressSummaryRecord?)?.let {
            ProgressSummary(
                it.programsCalories,
                it.singlesCalories,
                it.startedPrograms,
                it.startedSingles,
                it.activities.map {
                    ActiveProgram(
                        it.programId ?: "",
                        it.currentPosition,
                        it.lastVisitedTime,
                    )
                },
                it.distance
            )
        }
    }

    override suspend fun clear() {
        realmHelper.delete(ProgressSummaryRecord::class.java) {
            // Removes only this category's records, so the string must match the one storeData
            // writes.
            equalTo("contentType", category.toContentType())
        }
    }

    override suspend fun readExpiryTime(): Long? {
        return null
    }

    override suspend fun storeData(data: ProgressSummary, expiryEnabled: Long?) {
        // Shadows the category property with its stored string form; for example,
        // ContentType.MUSIC becomes MUSIC_SOUNDS.
        val category: String = category.toContentType()
        val activities = RealmList<ActiveProgramRecord>().apply {
            addAll(data.activePrograms.map {
                ActiveProgramRecord(
                    it.programId,
                    it.currentPosition,
                    it.lastVisitedTime,
                )
            })
        }
        realmHelper.save(
            ProgressSummaryRecord(
                category,
                data.programsCalories,
                data.singlesCalories,
                data.startedPrograms,
                data.startedSingles,
                activities,
                data.distance,
            )
        )
    }

    object ContentTypes {
        /**
         * This is an exhaustive when without else, so adding a ContentType constant will not
         * compile until it is mapped here. Changing a string leaves records saved under the old
         * value unmatched by clear.
         */
        @JvmStatic fun ContentType.toContentType(): String = when (this) {
            ContentType.FITNESS -> "FITNESS"
            ContentType.YOGA -> "YOGA"
            ContentType.NUTRITION -> "NUTRITION"
            ContentType.MEDITATION -> "MEDITATION"
            ContentType.SLEEP -> "SLEEP"
            ContentType.MUSIC -> "MUSIC_SOUNDS"
            ContentType.TIPS -> "TIPS"
            ContentType.RUNNING -> "RUNNING"
            ContentType.WALKING -> "WALKING"
        }
    }
}
