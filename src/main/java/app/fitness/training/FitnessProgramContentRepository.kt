/*
 * Builds the set plan for the workday at workdayIndex of the program identified by programId.
 */
package app.fitness.training

import app.content.VervContentRepository

internal class FitnessProgramContentRepository(
    private val programId: String,
    private val workdayIndex: Int,
    contentService: VervContentRepository,
) : FitnessContentRepository(contentService) {

    override suspend fun setsBlock(): FitnessSetPlan {
        // An id that is not found throws an Exception rather than returning null.
        val program = program(programId)?.value ?: throw Exception("Failed to find program by id=$programId")
        // getOrNull turns an out-of-range index, for example 3 in a program with three workdays,
        // into this exception.
        val workday = program.workdays.getOrNull(workdayIndex) ?: throw Exception("No workday with index=$workdayIndex at ${program.workdays}")
        // The breathe-audio flag comes from the program, and every other field comes from the
        // workday.
        return FitnessSetPlan(
            workday.sets,
            workday.exerciseWarmup,
            workday.exerciseCooldown,
            workday.setRestDuration,
            program.breatheAudioInstructionEnabled
        )
    }
}
