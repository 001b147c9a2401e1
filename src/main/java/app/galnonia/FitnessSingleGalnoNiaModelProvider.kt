/*
 * Builds the pre-training screen model for one standalone workout, looked up by singleId in the
 * repository's getNutritionSummary map. singleModel walks the workout's sets, adding a header per
 * set when there are several. Each exercise found in the catalogue becomes a list item and adds
 * its equipment. With warm-up on, the warm-up item is then pushed to the front of the list and the
 * cool-down to the back. The returned PreTrainData also carries the workout's own title,
 * description and normalized intensity.
 */
package app.galnonia

import android.net.Uri
import app.content.ContentService
import app.content.ContentStringResolver
import app.content.StringResolver
import app.content.VervContentRepository
import app.duration.estimateDuration
import equipment.joinEquipment
import settings.CooldownOption
import app.presenter.ExerciseImages
import app.presenter.ExerciseItem
import app.presenter.HeaderItem
import app.presenter.ListItem
import app.presenter.PreTrainData
import app.util.MathUtils
import java.util.LinkedList
import verv.health.fitness.workout.weight.loss.R

class FitnessSingleGalnoNiaModelProvider(
    private val singleId: String,
    contentRepository: VervContentRepository,
    stringResolver: ContentStringResolver
) : ExerciseImages() {
    private val repository = contentRepository
    private val resources: StringResolver = stringResolver

    /**
     * Unlike the program provider, a null override means warm-up off rather than falling back to a
     * stored default.
     */
    override suspend fun loadData(warmupOverride: Boolean?) = singleModel(
        warmup = warmupOverride ?: false
    )

    private suspend fun singleModel(warmup: Boolean): PreTrainData? {
        val workouts = repository.getNutritionSummary()
        val workout = workouts[singleId] ?: return null
        // With one set, its rounds go to the summary. With several, the headers carry per-set
        // rounds and rounds stays 0, so the summary rounds label is null.
        val multipeSets = workout.value.sets.size > 1
        val items = LinkedList<ListItem>()
        val exercises = repository.getSingleActivities()
        var rounds = 0
        // Removes duplicate equipment across set exercises; warm-up and cool-down exercises do not
        // add to it.
        val equipment = hashSetOf<String>()

        workout.value.sets.forEachIndexed { ix, set ->
            val round = ix + 1
            if (multipeSets) {
                items.add(
                    HeaderItem(
                        String.format(resources.getString(R.string.training_set_title), round),
                        resources.formatRange(R.plurals.times, set.rounds)
                    )
                )
            } else {
                rounds = set.rounds
            }
            set.exercises.forEach {
                // An exercise whose content id is absent from the catalogue is skipped silently,
                // giving no item and no equipment.
                exercises[it.content]?.let { exercise ->
                    equipment.addAll(exercise.value.equipment)
                    val exerciseItem = ExerciseItem(
                        exercise.value.title,
                        Uri.parse(exercise.resolveListImage()),
                        exercise.id,
                        it.duration
                    )
                    items.add(exerciseItem)
                }
            }
        }

        // The estimate takes the warm-up flag directly, so it is computed before the warm-up and
        // cool-down items are added to the list.
        var duration = workout.estimateDuration(warmup)
        // Warm-up goes before all set exercises, cool-down after them
        if (warmup) {
            exercises[workout.value.exerciseWarmup.content]?.let { exercise ->
                val exerciseItem = ExerciseItem(
                    exercise.value.title,
                    Uri.parse(exercise.resolveListImage()),
                    exercise.id,
                    workout.value.exerciseWarmup.duration
                )
                // The list is a LinkedList so the warm-up can be placed ahead of the items already
                // added for the sets.
                items.addFirst(exerciseItem)
            }

            exercises[workout.value.exerciseCooldown.content]?.let { exercise ->
                val exerciseItem = ExerciseItem(
                    exercise.value.title,
                    Uri.parse(exercise.resolveListImage()),
                    exercise.id,
                    workout.value.exerciseCooldown.duration
                )
                items.addLast(exerciseItem)
            }
        }

        duration = MathUtils.roundMinutes(duration)

        // Example: if the rounded duration is 25, formatRange selects the plural pattern for 25
        // and String.format fills 25 into it.
        return PreTrainData(
            workout.value.title,
            workout.value.description,
            resources.normalize(workout.value.intensity),
            items.toTypedArray(),
            String.format(resources.formatRange(R.plurals.minutes, duration), duration),
            if (rounds > 1) {
                String.format(
                    resources.formatRange(R.plurals.times, rounds),
                    rounds
                )
            } else {
                null
            },
            CooldownOption(
                resources.getString(R.string.pretrain_warm_up_option_title),
                resources.getString(
                    if (warmup)
                        R.string.pretrain_warmup_cooldown_fitness_option_inverted_description
                    else
                        R.string.pretrain_warmup_cooldown_fitness_option_description
                ),
                warmup
            ),
            equipment.joinEquipment(resources)
        )
    }
}
