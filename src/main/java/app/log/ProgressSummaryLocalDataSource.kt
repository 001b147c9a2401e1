package app.log

import app.content.free.ContentType
import app.data.DataSource
import app.log.ProgressSummaryLocalDataSource.ContentTypes.toContentType
import io.realm.RealmList as w_2
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class ProgressSummaryLocalDataSource(
    val category: ContentType,
    ) : DataSource<ProgressSummary>(null) {

    private val realmHelper  = RealmDataSource { RealmConfig.configuration }

    override suspend fun loadData(): ProgressSummary? {
        return  realmHelper.query(ProgressSummaryRecord::class.java, ContentTypeFilter(this))?.let {
            ProgressSummary(
                programsCalories = it.programsCalories,
                singlesCalories = it.singlesCalories,
                startedPrograms = it.startedPrograms,
                startedSingles = it.startedSingles,
                activePrograms = it.activities.map {
                    ActiveProgram(
                        programId = it.programId ?: "",
                        currentPosition = it.currentPosition,
                        lastVisitedTime = it.lastVisitedTime,
                    )
                },
                distance = it.distance
            )
        }
    }

    override suspend fun clear() {
        realmHelper.delete(ProgressSummaryRecord::class.java) {
            // Deletes only this category's summary, so other content types keep their stored
            // records.
            it.c("contentType", category.toContentType())
        }
    }

    /**
     * No expiry time is stored, so cached summaries are never reported as expired by this source.
     */
    override suspend fun readExpiryTime(): Long? {
        return null
    }

    override suspend fun storeData(data: ProgressSummary, expiryEnabled: Long?) {
        // Shadows the property with its persisted string form, so the record is keyed by the same
        // value clear filters on.
        val category: String = category.toContentType()
        val activities = w_2<ActiveProgramRecord>().apply {
            addAll(data.activePrograms.map {
                ActiveProgramRecord(
                    programId = it.programId,
                    currentPosition = it.currentPosition,
                    lastVisitedTime =it.lastVisitedTime,
                )
            })
        }
        // One record is written per call. Whether an older record for the same contentType is
        // replaced depends on the record's key, not on this call.
        realmHelper.save(
            ProgressSummaryRecord(
                contentType = category,
                programsCalories = data.programsCalories,
                singlesCalories = data.singlesCalories,
                startedPrograms = data.startedPrograms,
                startedSingles = data.startedSingles,
                activities = activities,
                distance = data.distance,
            )
        )
    }

    object ContentTypes {
        /**
         * These strings are persisted as the contentType column and matched by clear. Changing one
         * orphans records already stored under the old value. Renaming an enum constant alone
         * leaves stored data readable.
         */
        fun ContentType.toContentType(): String = when (this) {
            ContentType.FITNESS -> "FITNESS"
            ContentType.YOGA -> "YOGA"
            ContentType.NUTRITION -> "NUTRITION"
            ContentType.MEDITATION -> "MEDITATION"
            ContentType.SLEEP -> "SLEEP"
            ContentType.MUSIC_SOUNDS -> "MUSIC_SOUNDS"
            ContentType.TIPS -> "TIPS"
            ContentType.RUNNING -> "RUNNING"
            ContentType.WALKING -> "WALKING"
        }
    }
}
