/*
 * Carries a title and a message as two plain, non-null strings.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class StubTexts(
  val message: String,
  val title: String
)
