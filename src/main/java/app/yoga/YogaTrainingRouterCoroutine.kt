package app.yoga

import app.physical.PhysicalPracticeStateRepository

/**
 * Reads the logId of the current action state from a fresh state load on every call.
 */
suspend fun yogaTrainingRouter(router: PhysicalPracticeStateRepository) = router.loadCurrentState().actionState.logId
