package concurrency

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.LinkedList

/**
 * Runs [block] as a job kept in this list while it runs, so that its owner can see or cancel it,
 * and returns its result.
 */
suspend fun <T> LinkedList<Job>.runTracked(block: suspend () -> T): T = coroutineScope {
    val task = async { block() }
    synchronized(this@runTracked) { add(task) }
    try {
        task.await()
    } finally {
        synchronized(this@runTracked) { remove(task) }
    }
}
