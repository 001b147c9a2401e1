/*
 * Describes a challenge: its activities, images, availability, congratulation texts, level and
 * weekly schedule counts.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * No property here carries a key annotation, so under Gson's default naming each JSON key must
 * equal the property name.
 */
data class ValueChallenge (
    val activities: List<Activity>,
    val activityType: String,
    val analyticsName: String,
    val availability: Availability,
    val cardImage: String,
    val category: String,
    val congratulationTexts: CongratulationTexts,
    val counterpartType: String,
    val description: String,
    val detailsImage: String,
    val level: String,
    val listImage: String,
    val numberOfWeeks: Int,
    val passportIdentifier: Int,
    val timesAWeek: Int,
    val title: String
)
