package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * One value per supported language code.
 */
interface Localizable<T> {
    val de: T?
    val en: T?
    val es: T?
    val fr: T?
    val it: T?
    val ja: T?
    val ko: T?
    val pt: T?
    val ru: T?
    val zh: T?
}
