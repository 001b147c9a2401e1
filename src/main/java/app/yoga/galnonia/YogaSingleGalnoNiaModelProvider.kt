/*
 * Builds pre-training screen data for a standalone yoga cooldown session. model finds the session
 * in the repository's cooldowns and maps each exercise element of its training sequence to an
 * ExerciseItem through the challenges map. For a workout, it also appends the session's own
 * cooldown exercise. The minutes label starts from the session's computed duration and adds only
 * that cooldown. The result carries the session's title, description and normalized intensity
 * along with a CooldownOption.
 */
package app.yoga.galnonia

import android.net.Uri
import app.content.VervContentRepository
import app.content.ContentService
import app.content.ContentStringResolver
import app.content.StringResolver
import app.duration.singleDurationSeconds
import settings.CooldownOption
import app.presenter.ExerciseImages
import app.presenter.ExerciseItem
import app.presenter.ListItem
import app.presenter.PreTrainData
import app.time.toMinutes
import java.util.LinkedList
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaExercise
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaSingle

class YogaSingleGalnoNiaModelProvider(
    private val programId: String,
    source: VervContentRepository,
    resources: ContentStringResolver
) : ExerciseImages() {
    private val source = source
    private val resources: StringResolver = resources

    /**
     * Unlike the workday provider, a null flag defaults to false here, which leaves the cooldown
     * out.
     */
    override suspend fun loadData(forWorkout: Boolean?): PreTrainData? {
        return model(forWorkout ?: false)
    }

    suspend fun model(forWorkout: Boolean): PreTrainData? {
        // Missing ids yield null; a non-YogaSingle entry makes the cast throw.
        val workoutPlan = source.getCoolDowns()[programId] as YogaSingle?
        workoutPlan ?: return null
        val exercises = workoutPlan.value.trainingSequence
        val challenges = source.getChallenges()

        val displayItems = LinkedList<ListItem>()
        exercises.forEach {
            if (it.case == "exercise") {
                // associated must be a String; keys with no YogaExercise in challenges are skipped
                // silently.
                val challenge = challenges[it.associated as String]
                val exercise = challenge as YogaExercise?
                if (exercise != null) {
                    displayItems.add(
                        ExerciseItem(
                            exercise.value.title,
                            Uri.parse(exercise.value.listImage),
                            exercise.id,
                            exercise.value.duration
                        )
                    )
                }
            }
        }
        // Listed exercises are not summed here; the total starts from singleDurationSeconds.
        var durationSeconds = workoutPlan.singleDurationSeconds
        if (forWorkout) {
            val challenge = challenges[workoutPlan.value.exerciseCooldown]
            val exercise = challenge as YogaExercise?
            if (exercise != null) {
                displayItems.add(
                    ExerciseItem(
                        exercise.value.title,
                        Uri.parse(exercise.value.listImage),
                        exercise.id,
                        exercise.value.duration
                    )
                )
                // Only the cooldown is added, so a 600-second session with a 120-second cooldown
                // gives 720 seconds; if the cooldown is missing, neither its item nor its time is
                // added.
                durationSeconds += exercise.value.duration
            }
        }
        val minutes = durationSeconds.toMinutes()
        return PreTrainData(
            workoutPlan.value.title,
            workoutPlan.value.description,
            resources.normalize(workoutPlan.value.intensity),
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
