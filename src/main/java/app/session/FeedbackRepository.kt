/*
 * Finds the stored UserRecord rows for one session and phase, and returns the first one whose
 * hidden flag is set.
 */
package app.session

import app.content.ContentIdValueQuery
import app.content.RealmConfigHolder
import app.model.UserRecord

class FeedbackRepository(private val sessionId: String, private val phaseIndex: Int?, private val client: RealmConfigHolder) {

    suspend fun completedFeedback(): UserRecord? {
        val rows = client.queryAll(
            UserRecord::class.java,
            ContentIdValueQuery(
                sessionId,
                phaseIndex,
            ) as io.realm.RealmQuery<UserRecord>.() -> Unit
        )
        // Returns null when no row matches or when no matching row has hidden set.
        return rows.firstOrNull { it.hidden }
    }
}
