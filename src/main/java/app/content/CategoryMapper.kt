package app.content

import app.model3.SessionPlan
import app.workout.model.GaitSingle
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentRoot
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

/**
 * Builds the content lists the content repository serves from the downloaded content: the running
 * and walking singles (interval singles and free runs or walks, through WorkoutMapper) and the
 * programs and singles the recommendations name.
 */
class CategoryMapper {

    fun runningSingles(content: ContentRoot): Map<String, GaitSingle> = gaitSingles(content, RUNNING, GaitActivityType.RUN)

    fun walkingSingles(content: ContentRoot): Map<String, GaitSingle> = gaitSingles(content, WALKING, GaitActivityType.WALK)

    /** The programs of the recommended plan, in its order; ids the content lacks are left out. */
    fun recommendedPrograms(content: ContentRoot, plan: SessionPlan): List<KeyHolder> {
        val programs = content.staticFitnessPrograms + content.yogaPrograms + content.ralnoDexPrograms + content.recipePrograms
        return plan.activityPlan.orEmpty().mapNotNull { programs[it.identifier] }
    }

    /** The singles of the recommended sessions, in their order; ids the content lacks are left out. */
    fun recommendedSingles(content: ContentRoot, plan: SessionPlan): List<KeyHolder> {
        val singles = content.fitnessSingles + content.yogaSingles + content.meditationSingles +
                content.ralnoDexSingles + content.freeRunFreeWalkSingles + content.sounds
        return plan.singleSessions.orEmpty().mapNotNull { singles[it.identifier] }
    }

    private fun gaitSingles(content: ContentRoot, type: String, freeActivity: GaitActivityType): Map<String, GaitSingle> {
        val singles = LinkedHashMap<String, GaitSingle>()
        content.ralnoDexSingles.values.filter { it.value.type == type }.forEach {
            singles[it.id] = WorkoutMapper.toRunningDetails(it)
        }
        content.freeRunFreeWalkSingles.values.filter { it.value.type == type }.forEach {
            singles[it.id] = WorkoutMapper.toFreeRunDetails(it, freeActivity)
        }
        return singles
    }

    private companion object {
        const val RUNNING = "running"
        const val WALKING = "walking"
    }
}
