/*
 * Callable wrapper that forwards to the logger's logHealthActionStarted, suspending until it
 * returns.
 */
package analytics2

internal class HealthActionStartedLogger(private val logger: RecipeEventLogger) {
    suspend operator fun invoke() =
        logger.logHealthActionStarted()
}
