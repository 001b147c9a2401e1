/*
 * Keeps one progress summary per content type (fitness, yoga, nutrition, running, walking) and
 * publishes their combined view to observers of resultFlow. Each public mutator picks the summary
 * for a category, rebuilds it with a transform, and writes it back through change, which then
 * reads all five summaries and emits the result. Nutrition is never reached through applyChange;
 * only updateCompletedNutritionDays changes it, by recounting fully logged meal days.
 * refreshCompletedNutritionDays runs several recounts without emitting and then emits once, so
 * observers get a single update.
 */
package app.log

import android.util.Log
import app.content.ContentIdSortQuery
import app.content.UserLogsRepository
import app.content.progressSummary
import app.content.free.CardKind
import app.content.free.ContentType
import data.local.LocalRepository
import gait.model.GaitLogItem
import gait.model.GaitLogItemImpl
import gait.model.WorkoutCategory
import io.realm.Sort
import realm.ObservableValue
import app.storage.JsonUtils
import verv.health.fitness.workout.weight.loss.repository.model.generated.ValueRecipeProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.RecipeProgram
import io.realm.RealmQuery
import verv.health.fitness.workout.weight.loss.repository.model.parse.AssociatedList

class OverallProgressSummaryRepository(private val repository: UserLogsRepository) {
    private val resultFlow = ObservableValue<OverallProgressSummary>()

    /**
     * Each store is built from a fetcher that calls repository.progressSummary for its type and a
     * local data source keyed by that same type.
     */
    private fun buildRepository(type: ContentType) = LocalRepository(
            fetcher = { repository.progressSummary(type) },
            dataStore = ProgressSummaryLocalDataSource(type)
    )

    private val fitnessSummary = buildRepository(ContentType.FITNESS)
    private val yogaSummary = buildRepository(ContentType.YOGA)
    private val nutritionSummary = buildRepository(ContentType.NUTRITION)
    private val runningSummary = buildRepository(ContentType.RUNNING)
    private val walkingSummary = buildRepository(ContentType.WALKING)

    /**
     * This is a lambda, so the identity string is built on each log call; it prefixes log lines so
     * output from different instances can be told apart.
     */
    private val logTag = { JsonUtils.identityString(this) + " ||| " }

    /**
     * This is a read, transform and write on one store. When shouldEmit is set, get() then
     * re-reads all five stores, so the emitted value already includes this write.
     */
    private suspend fun change(source: LocalRepository<ProgressSummary>, shouldEmit: Boolean, transform: ProgressSummary.() -> ProgressSummary) {
        source.set(source.get().transform())
        if (shouldEmit) {
            resultFlow.setValue(get())
        }
    }

    /**
     * Only four categories are mapped here, and nutrition is not among them. Every change made
     * through this method emits.
     */
    suspend fun applyChange(category: WorkoutCategory, transform: ProgressSummary.() -> ProgressSummary) {
        change(
            when (category) {
                WorkoutCategory.FITNESS -> fitnessSummary
                WorkoutCategory.YOGA -> yogaSummary
                WorkoutCategory.RUNNING -> runningSummary
                WorkoutCategory.WALKING -> walkingSummary
            }, true, transform)
    }

    suspend fun updateActivePrograms(category: WorkoutCategory, activityId: String, currentProgress: Float) {
        // Below the 0.3 threshold nothing is stored and only the log line runs. For example, 0.25
        // is ignored, while 0.31 moves on to the lookups.
        if (currentProgress > 0.3F) {
            val gaitProgress = repository.findProgress(activityId, category)
            if (gaitProgress != null) {
                val currentPosition = repository.queryProgressByContent(category, activityId,
                        level = 0.3F)

                applyChange(category) {
                    // Any existing entry for this program is dropped, and the new one goes to the
                    // front of the list, so an id never appears twice.
                    val rest = this.activePrograms.filterNot { it.programId == activityId }
                    val activeProgram = ActiveProgram(activityId, currentPosition, gaitProgress.startDate)

                    ProgressSummary(programsCalories, singlesCalories, startedPrograms, startedSingles, listOf(activeProgram) + rest, distance)
                }
            }
        }
        Log.d(logTag(), "updateActivePrograms: currentProgress=$currentProgress @ $category $activityId")
    }

    /**
     * Only the passed summary's entries are scanned, not the stored one. Each recount is told not
     * to emit, and a single emission follows only if at least one program was found in programs.
     */
    suspend fun refreshCompletedNutritionDays(summary: ProgressSummary, programs: AssociatedList<String, RecipeProgram>) {
        Log.d(logTag(), "updateCompletedNutritionDays")
        var changed = false
        for (activeProgram in summary.activePrograms) {
            // Only programs without a stored position are recounted
            if (activeProgram.currentPosition == null) {
                val programId = activeProgram.programId
                val recipeProgram = programs[programId]?.value
                if (recipeProgram != null) {
                    changed = true
                    updateCompletedNutritionDays(programId, recipeProgram, false)
                }
            }
        }
        if (changed) {
            resultFlow.setValue(get())
        }
    }

    suspend fun updateCompletedNutritionDays(activityId: String, recipeProgram: ValueRecipeProgram, shouldEmit: Boolean) {
        // The history comes back in ascending order from ContentIdSortQuery, so the first item
        // supplies the start date for the active program.
        val history: List<GaitLogItem> = repository.queryAll(GaitLogItemImpl::class.java, ContentIdSortQuery(activityId, Sort.ASCENDING) as RealmQuery<GaitLogItemImpl>.() -> Unit)

        // With no log history at all, the method returns and the summary stays unchanged.
        val firstEntry = history.firstOrNull() ?: return
        // A day counts as completed when its tag count matches the meal count of that day's plan.
        // For example, with mealPlans[2] holding 3 meal items, an entry with dayIndex 2 and 3 tags
        // counts, but one with 2 tags does not.
        val completedDaysNumber = history.count {
            it.tags.size == recipeProgram.mealPlans[it.dayIndex].mealItems.size
        }

        change(nutritionSummary, shouldEmit) {
            val rest = this.activePrograms.filterNot { it.programId == activityId }
            ProgressSummary(programsCalories, singlesCalories, startedPrograms, startedSingles, listOf(ActiveProgram(activityId, completedDaysNumber, firstEntry.startDate)) + rest, distance)
        }
    }

    suspend fun increaseCreatedLogsNumber(category: WorkoutCategory, type: CardKind) {
        applyChange(category) {
            when (type) {
                // The kind of card decides which counter goes up by one; the other fields are
                // copied unchanged.
                CardKind.PROGRAM -> ProgressSummary(programsCalories, singlesCalories, startedPrograms + 1, startedSingles, activePrograms, distance)
                CardKind.SINGLE -> ProgressSummary(programsCalories, singlesCalories, startedPrograms, startedSingles + 1, activePrograms, distance)
            }
        }
        Log.d(logTag(), "increaseCreatedLogsNumber: $category $type")
    }

    suspend fun addCalories(category: WorkoutCategory, type: CardKind, calories: Float) {
        applyChange(category) {
            when (type) {
                CardKind.PROGRAM -> ProgressSummary(programsCalories + calories, singlesCalories, startedPrograms, startedSingles, activePrograms, distance)
                CardKind.SINGLE -> ProgressSummary(programsCalories, singlesCalories + calories, startedPrograms, startedSingles, activePrograms, distance)
            }
        }
        Log.d(logTag(), "addCalories: $calories, $category $type")
    }

    suspend fun addDistance(category: WorkoutCategory, distance: Float) {
        applyChange(category) {
            // This adds to the stored value through the explicit this.distance. For example, a
            // stored 5.0 plus 2.0 gives 7.0.
            ProgressSummary(programsCalories, singlesCalories, startedPrograms, startedSingles, activePrograms, this.distance + distance)
        }
        Log.d(logTag(), "addDistance: $distance, $category")
    }

    suspend fun updateDistance(category: WorkoutCategory, distance: Float) {
        applyChange(category) {
            // Here the parameter shadows the receiver's distance, so the stored value is replaced:
            // a stored 5.0 updated with 2.0 becomes 2.0.
            ProgressSummary(programsCalories, singlesCalories, startedPrograms, startedSingles, activePrograms, distance)
        }
        Log.d(logTag(), "updateDistance: $distance, $category")
    }

    suspend fun updateCalories(category: WorkoutCategory, programsCalories: Float, singlesCalories: Float) {
        applyChange(category) {
            // Both parameters shadow the receiver's calorie fields, so the stored totals are
            // overwritten rather than added to.
            ProgressSummary(programsCalories, singlesCalories, startedPrograms, startedSingles, activePrograms, distance)
        }
        Log.d(logTag(), "updateCalories: " +
                " programsCalories = $programsCalories singlesCalories = $singlesCalories, $category")
    }

    private suspend fun get(): OverallProgressSummary {
        // The arguments are positional and must stay in this order: fitness, yoga, nutrition,
        // running, walking.
        val json = OverallProgressSummary(
                fitnessSummary.get(),
                yogaSummary.get(),
                nutritionSummary.get(),
                runningSummary.get(),
                walkingSummary.get())

        Log.d(logTag(), "get: $json")
        return json
    }

    /** The five stored summaries, as the library tab reads them (app/library/LibraryModelProvider). */
    suspend fun getProgressSummary(): OverallProgressSummary = get()

    suspend fun deleteAll() {
        // The five local stores are cleared first, and then the underlying user logs repository is
        // cleared. Nothing is emitted afterwards.
        fitnessSummary.delete()
        yogaSummary.delete()
        nutritionSummary.delete()
        runningSummary.delete()
        walkingSummary.delete()

        repository.deleteAll()
    }
}
