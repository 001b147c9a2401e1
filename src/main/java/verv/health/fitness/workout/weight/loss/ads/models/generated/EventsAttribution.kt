/*
 * Non-null source and creative ID pair carried by each Action.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class EventsAttribution(
  val source: String,
  val creativeID: String
)
