package tasks

import concurrency.runTracked
import kotlinx.coroutines.Job
import java.util.LinkedList

/**
 * Waits for the jobs already in [tasks] to end, then runs [block] tracked in the same list, so a
 * read queued behind a running fetch finds what that fetch stored.
 */
suspend fun <T> runQueued(tasks: LinkedList<Job>, block: suspend () -> T): T {
    val running = synchronized(tasks) { tasks.toList() }
    running.forEach { it.join() }
    return tasks.runTracked(block)
}
