package tracking

/**
 * One location sample of LocationTrackerService (its locationDataEvents): the distance in metres
 * from the previous fix and the milliseconds since it, the milliseconds per metre over that step,
 * the fix's speed (m/s), accuracy (m) and coordinates, and when it was taken.
 */
data class LocationUpdate(
    val nextLocationTimeSeconds: Int,
    val distance: Float,
    val speed: Float,
    val deltaTimeMillis: Long,
    val accuracy: Float,
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long
)
