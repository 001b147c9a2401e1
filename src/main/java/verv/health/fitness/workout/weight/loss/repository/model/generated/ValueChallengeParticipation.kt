/*
 * Pairs a challenge string with the list of its day entries.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueChallengeParticipation(
    val challenge: String,
    val dayEntries: List<DayEntry>
)
