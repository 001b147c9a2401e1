/*
 * Immutable action record grouping HTML source, skip, bar, subscription and attribution settings;
 * only htmlURL is nullable.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class Action(
  val type: String,
  val htmlURL: String?,
  val skipType: String,
  val statusBar: StatusBar,
  val localHTMLName: String,
  val navigationBar: NavigationBar,
val subscriptions: List<Subscription>,
  val eventsAttribution: EventsAttribution
)
