package workday

import app.storage.JsonUtils
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.RestMetaInfo
import verv.health.fitness.workout.weight.loss.repository.model.generated.TrainingSequence
import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueYogaProgram

/** What a yoga workday's length adds to its exercises and cool-down. */
object ArrayComparator {

    /**
     * The rests the training plays, in seconds: each rest followed by an exercise (the training
     * drops a last rest and a rest followed by another rest).
     */
    fun incrementThis(workday: WorkdayValueYogaProgram): Int = restSeconds(workday.elements)

    fun restSeconds(elements: List<TrainingSequence>): Int {
        var seconds = 0
        elements.forEachIndexed { index, element ->
            val next = elements.getOrNull(index + 1)
            if (element.case == "rest" && next != null && next.case != "rest") {
                val rest = JsonUtils.fromJson(RestMetaInfo::class.java, element.associated.toString()) as RestMetaInfo?
                seconds += rest?.duration ?: 0
            }
        }
        return seconds
    }
}
