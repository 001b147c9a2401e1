/*
 * Groups availability settings: stub and enroll texts, enroll URLs, a countdown flag, and a start
 * date kept as a raw string.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class AssociatedAvailability (
    val activityNotAvailableTexts: StubTexts,
    val activityStubTexts: StubTexts,
    val enrollAlertShowsCountdown: Boolean,
    val enrollTexts: EnrollTexts,
    val enrollURLs: List<String>,
    val startDate: String,
)
