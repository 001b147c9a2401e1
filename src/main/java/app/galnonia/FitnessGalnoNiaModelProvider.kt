/*
 * Builds the pre-training screen model for one workday of a program. loadData looks up the program
 * and the workday, then walks through them in order: the optional warm-up, the sets and their
 * exercises, then the optional cool-down. Each exercise found in the single-activity catalogue
 * becomes a list item. Set exercises also add their equipment, and a single-set workday records
 * its round count. These values, with the rounded duration estimate, fill the summary strings of
 * the returned PreTrainData.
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

class FitnessGalnoNiaModelProvider(
    private val programId: String,
    private val workdayIndex: Int,
    contentRepository: VervContentRepository,
    stringResolver: ContentStringResolver
) : ExerciseImages() {
    private val repository = contentRepository
    private val resources: StringResolver = stringResolver

    /**
     * Returns null when the program id is unknown, but throws when the workday index is out of
     * range. A null warmupOverride falls back to the program's warmupEnabledByDefault.
     */
    override suspend fun loadData(warmupOverride: Boolean?): PreTrainData? {

        val planData = repository.getFreeRunPrograms()
        val data = planData[programId] ?: return null

        val workday = data.value.workdays.getOrNull(workdayIndex)
            ?: throw Exception("No workday with index=$workdayIndex at ${data.value.workdays}")
        // With several sets, each set gets a header and rounds stays 0, so no rounds label is
        // shown. With one set, its round count goes to the summary instead. Example: one set of 3
        // rounds gives rounds = 3 and a rounds label.
        val multipeSets = workday.sets.size > 1
        val items = LinkedList<ListItem>()
        val exercises = repository.getSingleActivities()
        var rounds = 0
        // A set, so equipment shared by several exercises is listed once; only set exercises add
        // to it, never the warm-up or cool-down.
        val equipment = hashSetOf<String>()

        val warmup = warmupOverride ?: data.value.warmupEnabledByDefault

        if (warmup)
        {
            exercises[workday.exerciseWarmup.content]?.let { entry ->
                val exerciseItem = ExerciseItem(
                    entry.value.title,
                    Uri.parse(entry.resolveListImage()),
                    entry.id,
                    workday.exerciseWarmup.duration
                )
                items.add(exerciseItem)
            }
        }

        workday.sets.forEachIndexed { ix, set ->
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
                // An exercise whose content id is missing from the catalogue is skipped without
                // error, adding no item and no equipment.
                exercises[it.content]?.let { entry ->
                    equipment.addAll(entry.value.equipment)
                    val exerciseItem = ExerciseItem(
                        entry.value.title,
                        Uri.parse(entry.resolveListImage()),
                        entry.id,
                        it.duration
                    )
                    items.add(exerciseItem)
                }
            }
        }

        // The same flag also gates the cool-down, which is appended after all sets, so the order
        // is warm-up, sets, cool-down.
        if (warmup)
        {
            exercises[workday.exerciseCooldown.content]?.let { entry ->
                val exerciseItem = ExerciseItem(
                    entry.value.title,
                    Uri.parse(entry.resolveListImage()),
                    entry.id,
                    workday.exerciseCooldown.duration
                )
                items.add(exerciseItem)
            }
        }


        val minutes = MathUtils.roundMinutes(workday.estimateDuration(warmup))
        // The title numbers workdays from one, so workdayIndex 0 yields workout 1.
        return PreTrainData(
            String.format(resources.getString(R.string.workout_plan_workout_number), workdayIndex + 1),
            null,
            null,
            items.toTypedArray(),
            String.format(resources.formatRange(R.plurals.minutes, minutes), minutes),
            if (rounds > 1) {
                // formatRange picks the plural pattern for the count, then String.format fills the
                // number into it.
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
