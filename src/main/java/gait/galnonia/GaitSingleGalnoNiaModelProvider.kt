/*
 * Builds the pre-training screen data for a single running workout instead of a program day. The
 * minutes come from the workout's own duration rather than from a sum over its exercises. Every
 * exercise becomes a list item, with no activity index skipped. The workout's title, description
 * and normalized intensity fill the text fields.
 */
package gait.galnonia

import android.net.Uri
import app.content.ContentService
import app.content.ContentStringResolver
import app.content.StringResolver
import app.content.VervContentRepository
import app.presenter.ExerciseItem
import app.presenter.ListItem
import app.presenter.PreTrainData
import app.workout.model.GaitSingle
import verv.health.fitness.workout.weight.loss.R

class GaitSingleGalnoNiaModelProvider(
        private val programId: String,
        programRepository: VervContentRepository,
        resourceRepo: ContentStringResolver
) : GaitActivityCodes() {
    private val programRepository: ContentService = programRepository
    private val resourceRepo: StringResolver = resourceRepo

    /**
     * The flag is ignored.
     */
    override suspend fun loadData(flag: Boolean?): PreTrainData? {
        // Returns null when the running single is missing or is not a GaitSingle.
        val workout = programRepository.getRunningSingle(programId) as? GaitSingle ?: return null
        val minutes = workout.duration.toMinutes()

        val exercises = ArrayList<ListItem>()

        for (ex in workout.exercises) {
            val gait = ex.activityType.activityIndex()
            exercises += ExerciseItem(
                    resourceRepo.getString(gait.labelResId),
                    Uri.parse(resourceRepo.getDrawableUri(gait.iconResId)),
                    "",
                    ex.duration)
        }
        return PreTrainData(
                workout.title,
                workout.description,
                resourceRepo.normalize(workout.intensity),
                exercises.toTypedArray(),
                resourceRepo.formatRange(R.plurals.minutes, minutes).format(minutes),
                null
        )
    }
}
