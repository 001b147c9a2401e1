package verv.health.fitness.workout.weight.loss.repository.model.parse

/**
 * Implemented by elements of an AssociatedList; the returned key is the map key they are stored
 * under.
 */
interface KeyHolder {
    val key: String
}
