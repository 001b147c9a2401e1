/*
 * Stores reminders in Realm as Reminder2 records, converting to and from the Reminder model. Every
 * read and write runs under one companion Mutex shared by all instances, so calls are serialized.
 * Lookups and deletes match the id field, and a timeToShow of Long.MIN_VALUE marks a reminder
 * disabled.
 */
package reminders

import io.realm.RealmConfiguration
import io.realm.RealmQuery
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import realm.RealmDataSource
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

class RemindersRepository {

    /**
     * Narrows a delete to records whose id field equals the given id.
     */
    private class ReminderDeleteFilter(private val id: Int) : Function1<RealmQuery<Reminder2>, Unit> {
        override fun invoke(query: RealmQuery<Reminder2>) {
            query.equalTo("id", id)
        }
    }

    private class ReminderFindQuery(private val id: Int) : Function1<RealmQuery<Reminder2>, Reminder2?> {
        override fun invoke(query: RealmQuery<Reminder2>): Reminder2? {
            return query.equalTo("id", id).findFirst()
        }
    }

    suspend fun addReminder(reminder: Reminder) {
        mutex.withLock {
            realm.save(Reminder2(reminder))
        }
    }

    /** Whether a reminder is stored under the id. */
    suspend fun hasReminder(id: Int): Boolean = getReminder(id) != null

    suspend fun deleteReminder(id: Int) {
        mutex.withLock {
            realm.delete(Reminder2::class.java, ReminderDeleteFilter(id))
        }
    }

    suspend fun getReminder(id: Int): Reminder? {
        return mutex.withLock {
            realm.query(Reminder2::class.java, ReminderFindQuery(id))?.toModel()
        }
    }

    suspend fun getRemindersSince(timeSince: Long): ArrayList<Reminder> {
        return mutex.withLock {
            @Suppress("UNCHECKED_CAST") val query = TimeToShowQuery(timeSince) as RealmQuery<Reminder2>.() -> Unit

            // Records whose toModel returns null are skipped.
            realm.queryAll(Reminder2::class.java, query).mapNotNullTo(ArrayList()) { it.toModel() }
        }
    }

    /**
     * Takes no lock itself because getReminder locks; the Mutex is not reentrant, so wrapping this
     * call in withLock would suspend forever.
     */
    suspend fun isReminderDisabled(reminderId: Int): Boolean {
        return getReminder(reminderId)?.timeToShow == Long.MIN_VALUE
    }

    /**
     * Delegates invoke to a lambda, so RealmConfig.prefsConfig is read on each invoke.
     */
    private object RealmConfigProvider : Function0<RealmConfiguration> by { RealmConfig.prefsConfig }

    companion object {
        val realm = RealmDataSource(RealmConfigProvider)

        // serializes access to the reminders store
        val mutex = Mutex()
    }

}
