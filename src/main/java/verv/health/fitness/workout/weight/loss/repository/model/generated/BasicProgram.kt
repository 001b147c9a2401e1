package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * Fields common to every program type.
 */
interface BasicProgram {
    val analyticsName: String

    val description: String

    val detailsImage: String

    val level: String

    val passportIdentifier: Int

    val title: String
}
