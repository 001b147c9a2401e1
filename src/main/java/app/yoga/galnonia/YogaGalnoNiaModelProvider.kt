/*
 * Builds pre-training screen data for one workday of a yoga program. model finds the program in
 * the progress summary and takes the workday by its index. It maps each exercise element to an
 * ExerciseItem through the challenges map and, for a workout, appends the cooldown exercise. The
 * item durations plus the workday's own duration become the minutes label. That label, a numbered
 * title and a CooldownOption are packed into PreTrainData.
 */
package app.yoga.galnonia

import android.net.Uri
import app.content.VervContentRepository
import app.content.ContentService
import app.content.ContentStringResolver
import app.content.StringResolver
import app.duration.workdayDurationSeconds
import settings.CooldownOption
import app.presenter.ExerciseImages
import app.presenter.ExerciseItem
import app.presenter.ListItem
import app.presenter.PreTrainData
import app.time.toMinutes
import java.util.LinkedList
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueYogaProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaExercise
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaProgram

class YogaGalnoNiaModelProvider(
    private val programId: String,
    private val workdayIndex: Int,
    source: VervContentRepository,
    resources: ContentStringResolver
) : ExerciseImages() {
    private val source = source
    private val resources: StringResolver = resources

    /**
     * A null flag defaults to true, so the cooldown is included unless false is passed.
     */
    override suspend fun loadData(forWorkout: Boolean?): PreTrainData? {
        return model(forWorkout ?: true)
    }

    suspend fun model(forWorkout: Boolean): PreTrainData? {
        // Returns null when the id is absent; an entry of another type makes the cast throw.
        val workoutPlan = source.getProgressSummary()[programId] as YogaProgram?
        workoutPlan ?: return null
        // workdayIndex must address an existing workday of this type, or this line throws.
        val workday = workoutPlan.value.workdays[workdayIndex] as WorkdayValueYogaProgram
        val exercises = workday.elements
        val challenges = source.getChallenges()

        val displayItems = LinkedList<ListItem>()
        exercises.forEach {
            // Elements of other cases are skipped; associated must be a String, and keys without a
            // YogaExercise are dropped.
            if (it.case == "exercise") {
                val challenge = challenges[it.associated as String]
                (challenge as YogaExercise?)?.let {
                    displayItems.add(
                        ExerciseItem(it.value.title, Uri.parse(it.value.listImage), it.id, it.value.duration)
                    )
                }
            }
        }

        if (forWorkout) {
            val challenge = challenges[workday.exerciseCooldown]
            (challenge as YogaExercise?)?.let {
                displayItems.add(
                    ExerciseItem(it.value.title, Uri.parse(it.value.listImage), it.id, it.value.duration)
                )
            }
        }

        // Listed exercises plus the workday's own duration
        var workoutDurationSeconds = 0
        // The cooldown's duration is counted here through its item; for example, 60- and 90-second
        // exercises, a 120-second cooldown and a 300-second workday give 570 seconds.
        displayItems.forEach {
            workoutDurationSeconds += if (it is ExerciseItem) it.durationSeconds else 0
        }
        workoutDurationSeconds += workday.workdayDurationSeconds
        val minutes = workoutDurationSeconds.toMinutes()

        // Index 0 is shown as workout 1.
        return PreTrainData(
            String.format(resources.getString(R.string.workout_plan_workout_number), workdayIndex + 1),
            null,
            null,
            displayItems.toTypedArray(),
            resources.formatRange(R.plurals.minutes, minutes).format(minutes),
            CooldownOption(
                resources.getString(R.string.pretrain_cooldown_option_title),
                resources.getString(if (forWorkout) R.string.pretrain_cooldown_yoga_option_inverted_description else R.string.pretrain_cooldown_yoga_option_description),
                forWorkout
            )
        )
    }
}
