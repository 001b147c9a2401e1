package helpers

import gait.model.GaitPracticeLog

/**
 * The post-run summary's helper, handed to GaitPostInteractor twice (as its tracking helper and
 * its list helper, which the duration edit asks for the calories' height factor). The interactor
 * tells it which log is shown; nothing in the program reads that, so it keeps the last one.
 */
class ContentHelper {
    var shownLogId: String? = null
        private set

    fun track(log: GaitPracticeLog) {
        shownLogId = log.logId
    }

    /**
     * The height factor of the calories of an edited duration (hours x MET x kg x factor). The
     * MET formula has no height term: the factor is 1 whatever the height.
     */
    @Suppress("UNUSED_PARAMETER")
    fun factor(heightMeters: Float): Float = 1f

    /** The name the run's calories call it by. */
    fun convert(heightMeters: Float): Float = factor(heightMeters)
}
