package audio.playback

import android.util.Log
import app.content.free.ContentType
import app.content.LogIdQuery
import app.content.UserLogsRepository
import app.mvp.BaseInteractor
import app.progress.ProgressLogsController
import gait.model.GaitLogDraft
import gait.model.GaitProgress
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Interactor that saves the progress log of an audio practice session.
 */
class AudioProgressInteractor(
    /** ID of the current session, used to look up an existing log. */
    private var sessionId: String?,
    /** ID of the current audio track. */
    private val contentId: String,
    /** Type of content associated with the current audio track. */
    private val positionSource: ContentType,
    /** Repository used to persist progress. */
    private val logStore: UserLogsRepository,
    /** Notified when the log is saved. */
    private val analytics: ProgressLogsController.LogSync?,
    /** Start time of the session, used when a new log is created. */
    private val startTimestamp: Long,
) :
    BaseInteractor() {

    /** Supplies the tag used for debug logging. */
    private val tag = ProgressSessionProvider(this)

    /** Duration recorded for this session, saved with the log. */
    var loggedDurationMs: Long = 0

    /** One save at a time: the session's later saves find the log its first one stored. */
    private val saveLock = Mutex()

    /**
     * Nothing to set up on attach; this interactor works only through saveLog.
     */
    override fun start() {}

    suspend fun saveLog() = saveLock.withLock {
        // Marked active before the log is looked up, so the log ID is recorded even if nothing is
        // saved.
        analytics?.setFeedbackAvailable(true)
        val body = log()
        sessionId = body.logId
        analytics?.setLogId(body.logId)
        // Overwrites any duration stored on an existing log with this session's value.
        body.durationMillis = loggedDurationMs
        Log.d(
            tag().toString(),
            "saveMeditationLog duration: $loggedDurationMs"
        )
        // A zero or negative duration is never persisted, so an empty session leaves no log.
        if (body.durationMillis > 0) {
            logStore.saveLog(body)
        }
    }

    suspend fun log(): GaitProgress {
        // With a session ID the stored log is looked up; with no ID, or when the lookup returns
        // null, a new draft is started.
        return sessionId?.let {
            logStore.query(
                clazz = GaitLogDraft::class.java,
                block = LogIdQuery(it) as io.realm.RealmQuery<GaitLogDraft>.() -> GaitLogDraft?
            )
        } ?: GaitLogDraft(
            startTimestamp,
            contentId,
            positionSource.toString(),
        )
    }
}
