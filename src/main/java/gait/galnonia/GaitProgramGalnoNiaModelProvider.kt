/*
 * Builds the pre-training screen data for one workday of a running program. It sums every
 * exercise's duration into a total, and it turns each exercise except activity index 9 into a list
 * item with a resolved label and icon. The description shows the workday as a 1-based number, and
 * the total is formatted with a minutes plural resource. The constructor takes concrete
 * repositories but keeps them only through the ContentService and StringResolver types.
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
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexProgram
import java.util.LinkedList

class GaitProgramGalnoNiaModelProvider(
        private val programId: String,
        private val workdayIndex: Int,
        programRepository: VervContentRepository,
        resourceRepo: ContentStringResolver
) : GaitActivityCodes() {
    private val programRepository: ContentService = programRepository
    private val resourceRepo: StringResolver = resourceRepo

    /**
     * The flag is ignored, and the call delegates straight to model.
     */
    override suspend fun loadData(flag: Boolean?): PreTrainData? = model()

    suspend fun model(): PreTrainData? {
        // Returns null when the program is missing or is not a RalnoDexProgram.
        val program = programRepository.getRunningProgram(programId) as RalnoDexProgram? ?: return null
        // workdayIndex has to be a valid index into the program's workdays.
        val workout = program.value.workdays[workdayIndex]
        var duration = 0
        val exercises = LinkedList<ListItem>()
        for (ex in workout.exercises) {
            val gait = ex.activityType.activityIndex()

            duration += ex.duration

            // gait 9 counts towards the total duration but gets no list entry
            if (gait == 9) continue

            exercises += ExerciseItem(resourceRepo.getString(gait.labelResId),
                    Uri.parse(resourceRepo.getDrawableUri(gait.iconResId)),
                    "",
                    ex.duration)
        }
        // The total is converted to minutes once, after every exercise has been summed.
        val minutes = duration.toMinutes()
        // The index is 0-based, so workdayIndex 2 is shown as workout number 3.
        val description = resourceRepo.getString(R.string.workout_plan_workout_number).format(workdayIndex + 1)
        return PreTrainData(
                description,
                null,
                null,
                exercises.toTypedArray(),
                resourceRepo.formatRange(R.plurals.minutes, minutes).format(minutes),
                null
        )
    }
}
