/*
 * Builds the set plan for one single and takes every field, the breathe-audio flag included, from
 * the single itself.
 */
package app.fitness.training

import app.content.VervContentRepository

internal class FitnessSingleContentRepository(
    private val singleId: String,
    contentService: VervContentRepository,
) : FitnessContentRepository(contentService) {

    override suspend fun setsBlock(): FitnessSetPlan {
        // An unknown singleId throws an Exception instead of returning null.
        val single = single(singleId)?.value ?: throw Exception("Failed to find single by id=$singleId")
        return FitnessSetPlan(
            single.sets,
            single.exerciseWarmup,
            single.exerciseCooldown,
            single.setRestDuration,
            single.breatheAudioInstructionEnabled
        )
    }
}
