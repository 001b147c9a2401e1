/*
 * Callable wrapper that forwards to the logger's logHealthAction, suspending until it returns.
 */
package analytics2

internal class HealthActionCompletedLogger(private val logger: RecipeEventLogger) {
    suspend operator fun invoke() =
        logger.logHealthAction()
}
